package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads' {@code MobileAds} (com.google.android.gms:play-services-ads),
 * which no registry here serves. Initialisation completes at once on the main looper; nothing is
 * fetched. {@link #failLoads} is this SDK's one test switch: set by a test, every later load of
 * {@code InterstitialAd} and {@code RewardedAd} fails with no fill.
 */
public class MobileAds {
    /** Set only by tests: loads fail while it is true. */
    public static boolean failLoads;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
    }
}
