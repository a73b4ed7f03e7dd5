/*
 * Keeps the series details activity's googleRewardedAd field in step with load results. A
 * successful load stores the RewardedAd there, and a failure sets the field to null, so after a
 * failed load it no longer holds an earlier ad.
 */
package app.ui.callbacks2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final SerieDetailsActivity activity;

    public RewardedAdLoadHandler(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.activity.googleRewardedAd = null;
        this.activity.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.activity.getClass();
        this.activity.googleRewardedAd = rewardedAd;
    }
}
