/*
 * Keeps the activity's rewarded-ad field in step with full-screen ad events: it is cleared when
 * showing fails, and cleared then reloaded when the ad is dismissed.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

/**
 * Callback for full screen ad content events of MovieDetailsActivity.
 */
public final class MovieAdCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;

    public MovieAdCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload happens here, so after a failed show the activity has no ad until something
        // else loads one.
        activity.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Ad displayed successfully
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.admobRewardedAd = null;
        activity.loadRewardedAd();
    }
}
