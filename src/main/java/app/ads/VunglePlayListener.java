package app.ads;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Only g reacts: it plays the stored source at the stored position. Every other callback,
 * including the error callback, does nothing.
 */
public final class VunglePlayListener implements com.vungle.warren.h0_2 {
    public final PlayerEpisodesAdapter.EpisodeViewHolder rewardHandler;
    public final Episode streamSource;
    public final int position;
    public final EasyPlexMainPlayer player;

    public VunglePlayListener(int position, EasyPlexMainPlayer player, PlayerEpisodesAdapter.EpisodeViewHolder rewardHandler, Episode streamSource) {
        this.rewardHandler = rewardHandler;
        this.streamSource = streamSource;
        this.position = position;
        this.player = player;
    }

    @Override
    public final void a(VungleException throwable, String placementId) {
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }

    /**
     * The playable and start flags are ignored, so any call to g starts playback.
     */
    @Override
    public final void g(String placementId, boolean playable, boolean start) {
        rewardHandler.playSource(streamSource, position, player);
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }
}
