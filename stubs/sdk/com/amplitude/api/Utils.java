package com.amplitude.api;

/**
 * Stand-in for the Amplitude Android SDK's string helper (com.amplitude:android-sdk), which no
 * registry here serves. Only the member the app calls.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
