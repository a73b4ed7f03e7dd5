/*
 * Runs the follow-up action for a rewarded video. Once the reward is granted, the activity plays
 * the media when playAfterAd is true or opens the downloads dialog otherwise. The other callbacks
 * are empty, so closing the ad or failing to show it before a reward leaves the viewer where they
 * were.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    private final MovieDetailsActivity activity;
    private final boolean playAfterAd;
    private final Media media;

    public LevelPlayRewardListener(final MovieDetailsActivity activity, final boolean playAfterAd, final Media media) {
        this.activity = activity;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }

    @Override public void onAdAvailable(final AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdRewarded(final Placement placement, final AdInfo adInfo) {
        if (this.playAfterAd) {
            this.activity.playMedia(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
        // A new rewarded video is requested through the static SDK entry point right after the
        // action, so another ad starts loading for the next request.
        IronSource.loadRewardedVideo();
    }
    @Override public void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {}
    @Override public void onAdClicked(final Placement placement, final AdInfo adInfo) {}
    @Override public void onAdOpened(final AdInfo adInfo) {}
    @Override public void onAdClosed(final AdInfo adInfo) {}
}
