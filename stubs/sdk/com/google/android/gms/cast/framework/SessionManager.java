package com.google.android.gms.cast.framework;

/**
 * Stands in for Google Cast's SessionManager (play-services-cast-framework). No device is found,
 * so there is never a current session and listeners are never told of one.
 */
public class SessionManager {
    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener,
            Class<T> sessionClass) {
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener,
            Class<T> sessionClass) {
    }
}
