/*
 * Writes the outcome of a rewarded-ad load into owner.owner.rewardedAd. This is the same field
 * InterstitialDismissCallback nulls after a show failure or a dismissal.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

// Keeps the loaded AdMob rewarded ad, clears it when loading fails
public final class InterstitialLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdHolder.RewardedAdActivityHolder owner;

    public InterstitialLoadCallback(RewardedAdHolder.RewardedAdActivityHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load leaves the field null, so code checking it sees no ready ad.
        this.owner.owner.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd interstitialAd) {
        this.owner.owner.rewardedAd = interstitialAd;
    }
}
