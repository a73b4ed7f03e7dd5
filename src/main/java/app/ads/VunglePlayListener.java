package app.ads;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Only onAdEnd reacts: it plays the stored source at the stored position. Every other callback,
 * including the error callback, does nothing. Made with no arguments it serves as an empty load
 * callback, so load results are ignored wherever it is passed.
 */
public final class VunglePlayListener implements com.vungle.warren.PlayAdCallback, com.vungle.warren.LoadAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder rewardHandler;
    public final Episode streamSource;
    public final int position;
    public final EasyPlexMainPlayer player;

    public VunglePlayListener(int position, EasyPlexMainPlayer player, EpisodeAdapter.EpisodeViewHolder rewardHandler, Episode streamSource) {
        this.rewardHandler = rewardHandler;
        this.streamSource = streamSource;
        this.position = position;
        this.player = player;
    }

    public VunglePlayListener() {
        this(0, null, null, null);
    }

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException throwable) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void creativeId(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    /**
     * The playable and start flags are ignored, so any call to g starts playback.
     */
    @Override
    public final void onAdEnd(String placementId, boolean playable, boolean start) {
        rewardHandler.playSource(streamSource, position, player);
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }
}
