package com.ironsource.mediationsdk.logger;

import android.util.Log;

/**
 * Stands in for ironSource's logger ({@code com.ironsource.mediationsdk.logger.IronLog}): writes
 * to the Android log.
 */
public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
