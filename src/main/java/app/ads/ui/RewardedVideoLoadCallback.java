/*
 * Stores the result of a rewarded-ad load in owner.owner.admobRewardedAd, for the item holder's
 * owner.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

// AdMob rewarded load callback: clears the ad on failure, stores it on success
public final class RewardedVideoLoadCallback extends RewardedAdLoadCallback {

    public final CastPlayerController.AnimeItemHolder owner;

    public RewardedVideoLoadCallback(CastPlayerController.AnimeItemHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The field stays null after a failed load, so a later check finds no ad to show.
        this.owner.owner.admobRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd interstitialAd) {
        // The parameter is the loaded RewardedAd; it replaces any ad already stored.
        this.owner.owner.admobRewardedAd = interstitialAd;
    }
}
