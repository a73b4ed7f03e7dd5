package com.google.android.gms.cast.framework;

/**
 * Stands in for Google Cast's Session (play-services-cast-framework): a connection to a receiver.
 * With no device found, none is ever made.
 */
public abstract class Session {
    Session() {
    }

    public boolean isConnected() {
        return false;
    }
}
