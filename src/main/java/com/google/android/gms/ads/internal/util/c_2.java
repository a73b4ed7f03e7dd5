package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's outline (R8 placed it in this package) for the notification channel of finished
 * downloads (EasyPlexApp).
 */
public final class c_2 {

    public static final String FINISHED_CHANNEL_ID = "com.torvalix.downloads.FINISHED";

    private c_2() {
    }

    public static NotificationChannel d(CharSequence name) {
        return new NotificationChannel(FINISHED_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
