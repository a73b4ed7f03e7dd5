package com.google.android.gms.cast.framework;

/**
 * Stands in for Google Cast's CastStateListener (play-services-cast-framework): told when devices
 * appear or a session connects, which never happens here.
 */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
