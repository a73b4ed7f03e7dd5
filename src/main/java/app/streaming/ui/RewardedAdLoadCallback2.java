/*
 * Keeps the outcome of an AdMob rewarded ad load on the details activity: the loaded ad on success
 * and null on failure. RewardedAdClickListener reads this field and shows a not-ready toast while
 * it is null.
 */
package app.streaming.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {
    public final StreamingetailsActivity activity;

    public RewardedAdLoadCallback2(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }
}
