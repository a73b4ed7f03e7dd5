/*
 * Full-screen callback for a rewarded ad that clears presenter.rewardedAd when the ad is dismissed
 * or fails to show. On dismissal it also requests a new rewarded ad with the unit id from
 * settings, and RewardedAdLoader stores that ad when it arrives.
 */
package app.dialogs.actions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
  public final DetailsPresenter.DetailsHistoryHandler parent;

  public RewardedFullScreenCallback(DetailsPresenter.DetailsHistoryHandler parent) {
    this.parent = parent;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    DetailsPresenter.DetailsHistoryHandler handler = parent;
    DetailsPresenter presenter = handler.presenter;
    // The field stays null until the new load completes, so code reading it in between finds no
    // ad.
    presenter.rewardedAd = null;
    AdRequest request = new AdRequest.Builder().build();
    // The unit id is read at each dismissal, so a changed setting applies to the next request.
    String adUnitId = presenter.settings.getSettings().getAdUnitIdRewarded();
    RewardedAd.load(presenter.activity, adUnitId, request, new RewardedAdLoader(handler));
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    super.onAdFailedToShowFullScreenContent(adError);
    // A failure only clears the field; no new ad is requested on this path.
    parent.presenter.rewardedAd = null;
  }

  @Override
  public final void onAdShowedFullScreenContent() {}
}
