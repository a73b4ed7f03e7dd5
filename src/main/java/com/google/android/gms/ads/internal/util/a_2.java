package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outlines (R8 placed them in this package) for the download notification channels
 * that EasyPlexApp registers on Android O and later.
 */
public final class a_2 {

    /** The channel of the notifications of running downloads. */
    public static final String RUNNING_CHANNEL_ID = "com.torvalix.downloads.RUNNING";

    private a_2() {
    }

    /** The step R8 left before each channel is built; it has no effect. */
    public static void e() {
    }

    /** Keeps the foreground service's channel off the launcher badge. */
    public static void f(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** The channel of the running downloads, with that name. */
    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(RUNNING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
