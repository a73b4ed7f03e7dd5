/*
 * Facebook Audience Network interstitial listener that shows the ad as soon as it loads and, once
 * the user dismisses it, marks the history entry watched through the parent handler. onError and
 * the other events do nothing, so an ad that fails to load is neither shown nor leads to
 * markWatched from this listener.
 */
package app.dialogs.actions;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.History;

public final class InterstitialAdCallback implements InterstitialAdListener {
  public final DetailsPresenter.DetailsHistoryHandler parent;
  public final InterstitialAd ad;
  public final History history;

  public InterstitialAdCallback(DetailsPresenter.DetailsHistoryHandler parent, InterstitialAd ad, History history) {
    this.parent = parent;
    this.ad = ad;
    this.history = history;
  }

  @Override
  public final void onAdLoaded(Ad placement) {
    // Showing from the load callback is what displays the ad; nothing else calls show.
    ad.show();
  }

  @Override
  public final void onAdClicked(Ad placement) {}

  @Override
  public final void onLoggingImpression(Ad placement) {}

  @Override
  public final void onError(Ad placement, AdError error) {}

  @Override
  public final void onInterstitialDisplayed(Ad placement) {}

  @Override
  public final void onInterstitialDismissed(Ad placement) {
    parent.markWatched(history);
  }
}
