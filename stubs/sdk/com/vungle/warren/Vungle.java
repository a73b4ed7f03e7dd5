package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

/**
 * Stands in for the Vungle SDK's entry point ({@code com.vungle.warren.Vungle}), which no
 * registry here serves. Nothing goes to a network: a load succeeds and a play completes at once,
 * each callback posted to the main thread in the SDK's order, so that the app's gated paths run.
 */
public final class Vungle {

    /** Set by a test to make every load and play fail with a {@link VungleException}. */
    public static boolean failLoads;

    private Vungle() {
    }

    /** Reports success to the callback. */
    public static void init(String appId, Context context, InitCallback callback) {
        post(callback::onSuccess);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    /** Reports the placement loaded, or an error while {@link #failLoads} is set. */
    public static void loadAd(String placementId, AdConfig settings, LoadAdCallback callback) {
        boolean fail = failLoads;
        post(() -> {
            if (fail) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            } else {
                callback.onAdLoad(placementId);
            }
        });
    }

    /**
     * Plays the ad through: start, creative, viewed, rewarded, then both end callbacks (completed,
     * not clicked). While {@link #failLoads} is set only onError is called.
     */
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        boolean fail = failLoads;
        post(() -> {
            if (fail) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
                return;
            }
            callback.onAdStart(placementId);
            callback.creativeId(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
