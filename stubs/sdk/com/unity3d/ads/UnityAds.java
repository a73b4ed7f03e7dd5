package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the Unity Ads SDK's entry point ({@code com.unity3d.ads.UnityAds}), which no
 * registry here serves. Nothing goes to a network: start-up and a load succeed and a show
 * completes at once, each callback posted to the main thread in the SDK's order, so that the
 * app's gated paths run.
 */
public final class UnityAds {

    /** Set by a test to make every load, and so every show, fail. */
    public static boolean failLoads;

    private UnityAds() {
    }

    /** Reports the SDK started. */
    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        post(listener::onInitializationComplete);
    }

    /** Reports the placement loaded, or no fill while {@link #failLoads} is set. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean fail = failLoads;
        post(() -> {
            if (fail) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL,
                        "No fill");
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /** Shows the ad through: start, then completed; not ready while {@link #failLoads} is set. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean fail = failLoads;
        post(() -> {
            if (fail) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                        "Not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    /** Why start-up failed; the stand-in never fails it. */
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    /** Why a load failed. */
    public enum UnityAdsLoadError {
        NO_FILL
    }

    /** Why a show failed. */
    public enum UnityAdsShowError {
        NOT_READY
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
