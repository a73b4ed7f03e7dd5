/*
 * Places each newly loaded native ad into the activity's nativeAdContainer. The activity keeps a
 * single ad in nativeAd. The old ad is destroyed through nativeAdLoader before it is replaced, and
 * the container is emptied so only the new view stays.
 */
package app.anime.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class NativeAdViewListener extends MaxNativeAdListener {
  public final AnimeDetailsActivity activity;

  public NativeAdViewListener(AnimeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onNativeAdClicked(MaxAd maxAd) {
  }

  @Override
  public final void onNativeAdLoadFailed(String str, MaxError maxError) {
  }

  @Override
  public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
    AnimeDetailsActivity activity = this.activity;
    // nativeAd is null on the first load, so nothing is destroyed then.
    if (activity.nativeAd != null) {
      activity.nativeAdLoader.destroy(activity.nativeAd);
    }
    activity.nativeAd = maxAd;
    activity.binding.nativeAdContainer.removeAllViews();
    activity.binding.nativeAdContainer.addView(maxNativeAdView);
  }
}
