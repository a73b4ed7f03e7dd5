package app.streaming.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * Opens the player for one media when the rewarded video completes. Playback follows completion,
 * not onUserRewarded. When the ad closes or fails to show, the next ad is requested; every other
 * callback does nothing.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public MaxRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The next ad is loaded before the player opens because RewardedAdClickListener shows the
        // shared activity.maxRewardedAd only when isReady() is true.
        activity.maxRewardedAd.loadAd();
        activity.openPlayer(media);
    }
}
