package com.facebook.gamingservices;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline (R8 placed it in this package) for the default download notification
 * channel (EasyPlexApp).
 */
public final class f_2 {

    public static final String DEFAULT_CHANNEL_ID = "com.torvalix.downloads.DEFAULT";

    private f_2() {
    }

    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
