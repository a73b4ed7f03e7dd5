/*
 * Google Mobile Ads load callback that keeps the presenter's rewardedAd field in step with the
 * latest load: success stores the ad, failure sets the field to null, so a null check on that
 * field shows that no ad is available.
 */
package app.dialogs.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Ad load callback
 */
public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public RewardedAdLoadHandler(DetailsPresenter.DetailsHistoryHandler handler) {
        owner = handler;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        DetailsPresenter presenter = owner.presenter;
        presenter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        DetailsPresenter presenter = owner.presenter;
        presenter.rewardedAd = ad;
    }
}
