package app.anime.details;

import episodes.Episode;

import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback for one episode. Of all the callbacks only g acts; the rest ignore their events.
 */
public final class VungleRewardListener implements h0_2 {

    public final EpisodesAdapter.EpisodeViewHolder adapter;

    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public VungleRewardListener(EpisodesAdapter.EpisodeViewHolder adapter, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void a(VungleException exception, String s) {
    }

    @Override
    public final void b(String s) {
    }

    @Override
    public final void c(String s) {
    }

    @Override
    public final void d(String s) {
    }

    @Override
    public final void e(String s) {
    }

    @Override
    public final void f(String s) {
    }

    @Override
    public final void g(String s, boolean b, boolean b1) {

        // rewarded chooses playback of the episode at position. Otherwise the episode's download
        // starts.
        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            EpisodesAdapter.startDownload(adapter.episodesAdapter, item);
        }

        // After the action, a new ad is loaded for the configured placement so the next request
        // has one. VungleLoadCallback ignores the result.
        String placementId = adapter.episodesAdapter.settingsProvider.getSettings().getVunglePlacementId();
        b0_2 listener = new VungleLoadCallback();
        Vungle.loadAd(placementId, listener);
    }

    @Override
    public final void h(String s) {
    }

    @Override
    public final void i(String s) {
    }


    /**
     * Both handlers are no-ops, so load success and failure are ignored alike.
     */
    public static final class VungleLoadCallback implements b0_2 {
        @Override
        public final void a(VungleException exception, String id) {
        }

        @Override
        public final void c(String id) {
        }
    }
}
