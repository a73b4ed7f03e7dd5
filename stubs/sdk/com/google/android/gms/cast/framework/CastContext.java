package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

/**
 * Stands in for Google Cast's CastContext (play-services-cast-framework). The real one needs
 * Google Play services on a device and an OptionsProvider in the manifest, neither of which is
 * here; this one finds no device, so no cast session ever starts.
 */
public class CastContext {
    private static final CastContext INSTANCE = new CastContext();

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static CastContext getSharedInstance(Context context) {
        return INSTANCE;
    }

    public static CastContext getSharedInstance() {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** No device is ever found, so the cast state never changes and the listener is never told. */
    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }

    /** With no session, volume keys are never taken for a receiver. */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }
}
