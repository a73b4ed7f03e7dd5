package com.amplitude.api;

import android.util.Log;

/**
 * Stand-in for the Amplitude Android SDK's logger (com.amplitude:android-sdk), which no registry
 * here serves. Writes to the Android log; only the members the app calls.
 */
public final class AmplitudeLog {
    private static final AmplitudeLog instance = new AmplitudeLog();

    public static AmplitudeLog getLogger() {
        return instance;
    }

    public int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
