/*
 * Receives AppLovin MAX native ad events for the series screen. Only a successful load acts: it
 * swaps the new ad view into the activity's container and keeps the MaxAd on the activity. Click
 * and failure events do nothing.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {
    public final SerieDetailsActivity activity;
    public NativeAdListener(SerieDetailsActivity context) {
        this.activity = context;
    }
    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Destroying the previous ad through the loader first keeps at most one loaded ad per
        // screen. On the first load nativeAd is null and nothing is destroyed.
        if (activity.nativeAd != null) {
            activity.nativeAdLoader.destroy(activity.nativeAd);
        }

        // Save ad for cleanup.
        activity.nativeAd = ad;

        // Add ad view to view.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }
}
