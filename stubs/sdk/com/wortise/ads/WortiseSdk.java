package com.wortise.ads;

import android.content.Context;

/**
 * Stand-in for the Wortise SDK's entry point (com.wortise:android-sdk), which no registry here
 * serves. Initialising does nothing; nothing is fetched. {@link #failLoads} is this SDK's one
 * test switch: set by a test, every later interstitial and rewarded load fails with no fill.
 */
public final class WortiseSdk {
    /** Set only by tests: loads fail while it is true. */
    public static boolean failLoads;

    private WortiseSdk() {
    }

    public static void initialize(Context context, String assetKey) {
    }
}
