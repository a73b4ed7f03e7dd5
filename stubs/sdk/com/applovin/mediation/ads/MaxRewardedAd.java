package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX's rewarded ad (see {@code com.applovin.sdk.AppLovinSdk}): one
 * instance per ad unit, as in the SDK. Events go to the listener set when they fire, on the main
 * looper. A load makes the ad ready, or fails while {@link AppLovinSdk#failLoads} is set; a show
 * of a ready ad runs at once in the SDK's order: displayed, video started, video completed, user
 * rewarded, hidden. A show of an ad that is not ready does nothing.
 */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd ad;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd rewardedAd = INSTANCES.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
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

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd shown = ad;
            MaxRewardedAdListener target = listener;
            if (shown == null) {
                return;
            }
            ad = null;
            if (target != null) {
                target.onAdDisplayed(shown);
                target.onRewardedVideoStarted(shown);
                target.onRewardedVideoCompleted(shown);
                target.onUserRewarded(shown, new MaxReward() { });
                target.onAdHidden(shown);
            }
        });
    }
}
