/*
 * Load callback for a Google Mobile Ads rewarded ad that writes the loaded ad to
 * presenter.rewardedAd, or null on failure, so after each load the field holds either the latest
 * loaded ad or null.
 */
package app.dialogs.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
  public final DetailsPresenter.DetailsHistoryHandler parent;

  public RewardedAdLoader(DetailsPresenter.DetailsHistoryHandler parent) {
    this.parent = parent;
  }

  @Override
  public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    parent.presenter.rewardedAd = null;
  }

  @Override
  public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
    parent.presenter.rewardedAd = rewardedAd;
  }
}
