/*
 * Full-screen callback for the rewarded ad kept on the item holder's owner. A show failure or a
 * dismissal nulls owner.owner.rewardedAd. Only dismissal then calls the holder's
 * onRewardedAdClosed.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedDismissCallback extends FullScreenContentCallback {

    public final CastPlayerController.AnimeItemHolder owner;

    public RewardedDismissCallback(CastPlayerController.AnimeItemHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.owner.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first, so onRewardedAdClosed runs with no stored ad.
        owner.owner.rewardedAd = null;
        owner.onRewardedAdClosed();
    }
}
