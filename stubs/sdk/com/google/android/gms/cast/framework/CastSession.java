package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stands in for Google Cast's CastSession (play-services-cast-framework). The stand-in finds no
 * device, so no CastSession is ever made.
 */
public class CastSession extends Session {
    private CastSession() {
    }

    /** The client of a connected session's player; null, as for any session not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
