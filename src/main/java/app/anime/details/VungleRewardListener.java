/*
 * Connects a Vungle ad to one episode click: when the three-argument onAdEnd fires, the episode is
 * played or downloaded per the rewarded flag, then a new ad is requested for the placement id read
 * from the presenter's settings. VungleLoadCallback serves as the load callback that Vungle.loadAd
 * needs.
 */
package app.anime.details;

import episodes.Episode;

import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback for one episode. Of all the callbacks only onAdEnd acts; the rest ignore their events.
 */
public final class VungleRewardListener implements PlayAdCallback {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public VungleRewardListener(DetailsPresenter.EpisodeViewHolder adapter, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onError(String s, VungleException exception) {
    }

    @Override
    public final void onAdStart(String s) {
    }

    @Override
    public final void creativeId(String s) {
    }

    @Override
    public final void onAdClick(String s) {
    }

    @Override
    public final void onAdRewarded(String s) {
    }

    @Override
    public final void onAdLeftApplication(String s) {
    }

    @Override
    public final void onAdEnd(String s, boolean b, boolean b1) {

        // The two boolean arguments are ignored, so the action runs on every end of the ad.
        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            DetailsPresenter.startDownload(adapter.episodesAdapter, item);
        }

        // Reloading after the action keeps an ad prepared for the same placement.
        String placementId = adapter.episodesAdapter.settingsProvider.getSettings().getVunglePlacementId();
        LoadAdCallback listener = new VungleLoadCallback();
        Vungle.loadAd(placementId, listener);
    }

    @Override
    public final void onAdViewed(String s) {
    }

    /**
     * The single-argument overload does nothing, so only the three-argument end event triggers the
     * action.
     */
    @Override
    public final void onAdEnd(String s) {
    }


    /**
     * Both methods are empty, so a load succeeding or failing has no effect on this screen.
     */
    public static final class VungleLoadCallback implements LoadAdCallback {
        @Override
        public final void onError(String id, VungleException exception) {
        }

        @Override
        public final void onAdLoad(String id) {
        }
    }
}
