package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Stands in for the Appodeal SDK's entry point ({@code com.appodeal.ads.Appodeal}), which no
 * registry here serves. Nothing goes to a network: start-up succeeds, an ad is cached as soon as
 * its callbacks are set, and a show completes at once. Each event is posted to the main thread and
 * goes to the callbacks set by then, as the SDK's do, since the app sets them just after it asks
 * for a show.
 */
public final class Appodeal {

    public static final int INTERSTITIAL = 3;

    public static final int REWARDED_VIDEO = 128;

    /** Set by a test to make every load, and so every show, fail. */
    public static boolean failLoads;

    private static InterstitialCallbacks interstitialCallbacks;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    /** Reports start-up finished with no errors. */
    public static void initialize(Context context, String appKey, int adTypes,
                                  ApdInitializationCallback callback) {
        if (callback != null) {
            post(() -> callback.onInitializationFinished(Collections.emptyList()));
        }
    }

    /** Caches an interstitial for the new callbacks: loaded, or failed while failLoads is set. */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        boolean fail = failLoads;
        post(() -> {
            InterstitialCallbacks current = interstitialCallbacks;
            if (current == null) {
                return;
            }
            if (fail) {
                current.onInterstitialFailedToLoad();
            } else {
                current.onInterstitialLoaded(false);
            }
        });
    }

    /** Caches a rewarded video for the new callbacks: loaded, or failed while failLoads is set. */
    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        boolean fail = failLoads;
        post(() -> {
            RewardedVideoCallbacks current = rewardedVideoCallbacks;
            if (current == null) {
                return;
            }
            if (fail) {
                current.onRewardedVideoFailedToLoad();
            } else {
                current.onRewardedVideoLoaded(false);
            }
        });
    }

    /**
     * Shows the given type through: shown, then (rewarded video) finished, then closed. Returns
     * false, and nothing is shown, while {@link #failLoads} is set.
     */
    public static boolean show(Activity activity, int adTypes) {
        if (failLoads) {
            return false;
        }
        post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                callbacks.onRewardedVideoShown();
                callbacks.onRewardedVideoFinished(1, "reward");
                callbacks.onRewardedVideoClosed(true);
            } else if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
