package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;

/**
 * Stand-in for the Wortise SDK's interstitial (see {@code WortiseSdk}). Events go to the listener
 * set when they fire, on the main looper, as in the SDK. A load makes the ad available, or gives
 * no fill while {@link WortiseSdk#failLoads} is set; a show of an available ad runs at once:
 * shown, impression, dismissed. A show of an ad not available does nothing.
 */
public class InterstitialAd {
    private Listener listener;
    private boolean available;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            available = !WortiseSdk.failLoads;
            if (listener == null) {
                return;
            }
            if (available) {
                listener.onInterstitialLoaded(this);
            } else {
                listener.onInterstitialFailedToLoad(this, AdError.NO_FILL);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Listener target = listener;
            if (!available) {
                return;
            }
            available = false;
            if (target != null) {
                target.onInterstitialShown(this);
                target.onInterstitialImpression(this);
                target.onInterstitialDismissed(this);
            }
        });
    }

    /** The interstitial's events. */
    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }
}
