package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin SDK's entry point (com.applovin:applovin-sdk, with AppLovin MAX),
 * which no registry here serves. Initialisation completes at once on the main looper; nothing is
 * fetched. {@link #failLoads} is this SDK's one test switch: set by a test, every later MAX load
 * (interstitial, rewarded, native) fails with no fill.
 */
public final class AppLovinSdk {
    /** Set only by tests: MAX loads fail while it is true. */
    public static boolean failLoads;

    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() { }));
    }

    /** Told when the SDK has started. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
