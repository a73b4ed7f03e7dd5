package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Native ad listener that displays an ad into a placeholder and manages ad lifecycle.
 * - destroys the prior native ad before showing the new one
 */
public final class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment2 fragment;

    public NativeAdListener(HomeFragment2 fragment) { this.fragment = fragment; }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
        // The previous ad is destroyed before its reference is overwritten. Once replaced, it
        // could no longer be reached to release.
        if (fragment.maxAd != null) {
            fragment.nativeAdLoader.destroy(fragment.maxAd);
        }
        fragment.maxAd = ad;
        // The container is cleared so only the newest ad view is shown.
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
        fragment.binding.nativeAdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNativeAdClicked(@NonNull MaxAd ad) {
        // Not used, no-op
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        // Not used, no-op
    }
}
