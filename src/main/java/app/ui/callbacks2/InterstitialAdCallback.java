/*
 * Reacts to the full-screen ad on EpisodeDetailsActivity by clearing the activity's stored ad when
 * the ad closes or fails to show. Only a dismissal also calls resumeAfterAd; a failure to show
 * clears the ad without resuming.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public InterstitialAdCallback(EpisodeDetailsActivity episodeDetailsActivity) {
        activity = episodeDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        final EpisodeDetailsActivity activity = this.activity;
        activity.fullScreenAd = null;
        activity.resumeAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        activity.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
