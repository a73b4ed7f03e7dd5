package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX's native ad loader (see {@code com.applovin.sdk.AppLovinSdk}). A load
 * hands the listener an empty ad view on the main looper, or fails while
 * {@link AppLovinSdk#failLoads} is set.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (AppLovinSdk.failLoads) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() { });
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() { });
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
