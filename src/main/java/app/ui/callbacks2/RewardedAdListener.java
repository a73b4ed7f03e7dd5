/*
 * An AppLovin MAX rewarded ad listener for the series details screen. When a rewarded video
 * completes, it asks the activity to fetch resume info for the History and Media it was built
 * with, then loads the next rewarded ad. Every other event, including display and load failures
 * and onUserRewarded, does nothing.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Listener for AppLovin MAX rewarded ad events.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedAdListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * A failed load is not retried here, so rewardedAd stays unloaded until loadAd is called
     * again.
     */
    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int stateVal = SerieDetailsActivity.initialState;
        // Resume info is fetched when the video completes, not in onUserRewarded.
        activity.fetchResumeInfo(history, media);
        // A MAX rewarded ad is used for one showing, so loading again here prepares the activity's
        // rewardedAd for the next one.
        activity.rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
