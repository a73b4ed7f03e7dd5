/*
 * Ties a rewarded ad to the movie detail screen, which owns the shared maxRewardedAd that every
 * reload here goes through. The playAfterAd flag and the media are fixed at construction and
 * decide whether completion plays the media or opens the downloads dialog.
 */
package app.ui.handlers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

/**
 * Rewarded listener that acts on video completion. When the ad closes or fails to show, the
 * next ad is requested; as with no ad ready, nothing plays. Load, display and click callbacks
 * are empty.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    private final MovieDetailsActivity activity;
    private final boolean playAfterAd;
    private final Media media;

    public MaxRewardListener(final MovieDetailsActivity activity, final boolean playAfterAd, final Media media) {
        this.activity = activity;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }

    @Override public void onRewardedVideoStarted(final MaxAd maxAd) {}
    /**
     * The action hangs on completion of the video, not on onUserRewarded, which is left empty.
     */
    @Override public void onRewardedVideoCompleted(final MaxAd maxAd) {
        if (this.playAfterAd) {
            this.activity.playMedia(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
        this.activity.maxRewardedAd.loadAd();
    }

    @Override public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {}

    @Override
    public void onAdLoaded(final MaxAd maxAd) {}

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    /**
     * If both completion and hiding are reported for one ad, loadAd runs twice, once from each
     * callback.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        this.activity.maxRewardedAd.loadAd();
    }

    @Override public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        this.activity.maxRewardedAd.loadAd();
    }
    /**
     * A failed load is not retried from this listener.
     */
    @Override public void onAdLoadFailed(final String s, final MaxError maxError) {}
    @Override public void onAdClicked(final MaxAd maxAd) {}
}
