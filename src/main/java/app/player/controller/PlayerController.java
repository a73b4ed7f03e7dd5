package app.player.controller;

/**
 * What the in-player lists and ad gates ask of the player's controls: whether the title playing
 * is premium, and to pause or resume playback.
 */
public interface PlayerController {
    /** 1 when the title playing is premium. */
    Integer getMediaPremium();

    void setPlaybackActive(boolean playWhenReady);
}
