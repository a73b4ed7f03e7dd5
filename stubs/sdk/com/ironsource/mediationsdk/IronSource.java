package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Stands in for the ironSource LevelPlay SDK's entry point
 * ({@code com.ironsource.mediationsdk.IronSource}), which no registry here serves. Nothing goes to
 * a network: a load succeeds and a show completes at once. Each event is posted to the main thread
 * and goes to the listener set by then, as the SDK's do, since the app sets a listener just after
 * it asks for a show.
 */
public abstract class IronSource {

    /** Set by a test to make every load, and so every show, fail. */
    public static boolean failLoads;

    private static final int NO_FILL = 509;

    private static LevelPlayInterstitialListener interstitialListener;

    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    /** The SDK's ad formats. */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** Reports the interstitial ready, or a load failure while {@link #failLoads} is set. */
    public static void loadInterstitial() {
        boolean fail = failLoads;
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onAdLoadFailed(new IronSourceError(NO_FILL, "No fill"));
            } else {
                listener.onAdReady(new AdInfo());
            }
        });
    }

    /** Shows the interstitial through: opened, shown, closed. */
    public static void showInterstitial(String placementName) {
        boolean fail = failLoads;
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo();
            if (fail) {
                listener.onAdShowFailed(new IronSourceError(NO_FILL, "No fill"), adInfo);
                return;
            }
            listener.onAdOpened(adInfo);
            listener.onAdShowSucceeded(adInfo);
            listener.onAdClosed(adInfo);
        });
    }

    /** Reports a rewarded video available, or none while {@link #failLoads} is set. */
    public static void loadRewardedVideo() {
        boolean fail = failLoads;
        post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onAdUnavailable();
            } else {
                listener.onAdAvailable(new AdInfo());
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    /** Shows the rewarded video through: opened, rewarded, closed. */
    public static void showRewardedVideo(String placementName) {
        boolean fail = failLoads;
        post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo();
            if (fail) {
                listener.onAdShowFailed(new IronSourceError(NO_FILL, "No fill"), adInfo);
                return;
            }
            listener.onAdOpened(adInfo);
            listener.onAdRewarded(new Placement(), adInfo);
            listener.onAdClosed(adInfo);
        });
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
