/*
 * Full-screen ad callback that clears the activity's rewardedAd field when the ad is dismissed or
 * fails to show, so a used or broken ad is not reused.
 */
package app.streaming.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final StreamingetailsActivity activity;

    public InterstitialAdCallback(StreamingetailsActivity streamingetailsActivity) {
        activity = streamingetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Drop the shown ad and load the next one.
        InterstitialAdCallback.this.activity.rewardedAd = null;
        // A new ad is requested only after a dismissal; a show failure clears the field without
        // loading another.
        InterstitialAdCallback.this.activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdCallback.this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
