/*
 * Listens to a MAX rewarded ad requested for one LatestEpisodes item at a list position. The ad is
 * shown as soon as it loads. When the rewarded video completes, the episode and its position go
 * back to the owning holder. Every other callback does nothing, including load and display
 * failures.
 */
package app.ads.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class RewardAdListener implements MaxRewardedAdListener {

    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardAdListener(CastPlayerController.AnimeItemHolder owner, LatestEpisodes episode, int position) {
        this.owner    = owner;
        this.episode  = episode;
        this.position = position;
    }

    /** The ad is shown once it loads, as the click that requested it found it not yet ready. */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        owner.fragment.maxRewardedAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The reward is given when the video completes, not in onUserRewarded, which stays empty.
        owner.onRewardCompleted(episode, position);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
