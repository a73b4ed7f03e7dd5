package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin MAX's interstitial (see {@code com.applovin.sdk.AppLovinSdk}). Events go
 * to the listener set when they fire, on the main looper, as in the SDK. A load makes the ad
 * ready, or fails while {@link AppLovinSdk#failLoads} is set; a show of a ready ad runs at once:
 * displayed, then hidden. A show of an ad that is not ready does nothing.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.failLoads) {
                ad = null;
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() { });
                }
            } else {
                ad = new MaxAd() { };
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    /** A destroyed ad drops its listener and its loaded ad, so it fires no more events. */
    public void destroy() {
        listener = null;
        ad = null;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd shown = ad;
            MaxAdListener target = listener;
            if (shown == null) {
                return;
            }
            ad = null;
            if (target != null) {
                target.onAdDisplayed(shown);
                target.onAdHidden(shown);
            }
        });
    }
}
