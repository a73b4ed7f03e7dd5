/*
 * Reacts to full-screen ad events for SerieDetailsActivity by clearing its googleRewardedAd
 * reference. Only a dismissal also makes the activity load a fresh rewarded ad; a failed show
 * leaves the field null with no reload.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class InterstitialAdCallback2 extends FullScreenContentCallback {

    public final SerieDetailsActivity activity;

    public InterstitialAdCallback2(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before loadRewardedAd runs, so the activity does not hold the finished ad while
        // a new one is requested.
        this.activity.googleRewardedAd = null;
        this.activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.googleRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
