package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Meta Audience Network's entry point (com.facebook.android:audience-network-sdk),
 * which no registry here serves. Initialising does nothing; nothing is fetched.
 * {@link #failLoads} is this SDK's one test switch: set by a test, every later interstitial load
 * fails with no fill.
 */
public final class AudienceNetworkAds {
    /** Set only by tests: loads fail while it is true. */
    public static boolean failLoads;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }

    /** Told when initialisation has finished. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of initialisation; the app reads nothing from it. */
    public interface InitResult {
    }
}
