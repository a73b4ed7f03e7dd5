/*
 * Receives IronSource LevelPlay rewarded-video events and acts only on the reward. On that event
 * it selects the stored episode at the stored position through the item holder, then requests a
 * fresh rewarded video. Every other event, show failures included, is ignored, so without a reward
 * nothing is selected.
 */
package app.ads.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {

    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedVideoListener(CastPlayerController.AnimeItemHolder owner,LatestEpisodes episode,int position){
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        owner.select(episode,position);
        // Loads the next video right after the reward, so an ad can be ready for the following
        // click.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }
}
