package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline (R8 placed it in this package) for the notification channel of downloads
 * that wait to start (EasyPlexApp).
 */
public final class b_2 {

    public static final String PENDING_CHANNEL_ID = "com.torvalix.downloads.PENDING";

    private b_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(PENDING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
