package controller;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player.PlayerAspectMode;

/**
 * Applies the player's aspect mode (fit, full screen, zoom) to its view. The controls' aspect
 * button steps through the modes; the stored mode is applied again whenever the video size
 * changes.
 */
public final class ModeController {
    private final StyledPlayerView playerView;
    /** The mode now applied. */
    public PlayerAspectMode mode = PlayerAspectMode.MODE_DEFAULT;

    public ModeController(StyledPlayerView playerView) {
        this.playerView = playerView;
    }

    /** Applies the mode: its resize mode on the view. */
    public void setMode(PlayerAspectMode mode) {
        this.mode = mode;
        playerView.setResizeMode(mode.getMode());
    }

    /** Applies the mode stored under this index of {@link PlayerAspectMode}'s values. */
    public void setAspectRatio(int index) {
        PlayerAspectMode[] modes = PlayerAspectMode.values();
        setMode(modes[index >= 0 && index < modes.length ? index : 0]);
    }
}
