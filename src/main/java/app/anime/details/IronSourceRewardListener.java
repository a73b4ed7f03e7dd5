/*
 * Handles ironSource LevelPlay rewarded video events for one episode click. Only the reward event
 * acts: it plays the episode at its row position when the rewarded flag is set, or starts its
 * download otherwise. Availability, open, close, click and show-failure events are ignored, so no
 * action runs unless the reward is granted, and no new ad is requested from here.
 */
package app.anime.details;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    /**
     * Chooses what happens when the reward arrives: true for playback, false for download.
     */
    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public IronSourceRewardListener(DetailsPresenter.EpisodeViewHolder adapter, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }


    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        // Ad was opened.
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Ad was closed.
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Rewarded ad failed to be displayed.
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
        // Ad was clicked.
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The rewarded ad displayed and the user should receive the reward.
        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            DetailsPresenter.startDownload(adapter.episodesAdapter, item);
        }
    }
}
