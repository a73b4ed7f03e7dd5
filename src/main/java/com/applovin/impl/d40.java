package com.applovin.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline (R8 placed it in this package) for the channel of the download service's
 * foreground notification (EasyPlexApp).
 */
public final class d40 {

    public static final String FOREGROUND_CHANNEL_ID = "com.torvalix.downloads.FOREGROUND";

    private d40() {
    }

    public static NotificationChannel b(String name) {
        return new NotificationChannel(FOREGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
