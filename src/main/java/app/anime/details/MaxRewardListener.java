/*
 * Drives an AppLovin MAX rewarded ad for one episode click: when the rewarded video completes it
 * plays or downloads the episode, then reloads the presenter's shared MAX rewarded ad so the next
 * click has one ready. Every other event is ignored, including onUserRewarded, so the action
 * depends on completion rather than on the reward callback.
 */
package app.anime.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class MaxRewardListener implements MaxRewardedAdListener {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public MaxRewardListener(DetailsPresenter.EpisodeViewHolder adapter, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {

        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            DetailsPresenter.startDownload(adapter.episodesAdapter, item);
        }

        // The reload follows either action and happens only on completion; a failed load or
        // display triggers neither the episode action nor a reload here.
        adapter.episodesAdapter.applovinRewardedAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
