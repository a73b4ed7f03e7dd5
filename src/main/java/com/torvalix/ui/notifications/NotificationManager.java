package com.torvalix.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import app.common.PlaybackLauncher;
import dagger.android.AndroidInjection;
import settings.AppSettings;

/**
 * The service that posts the app's pushed notifications. Its image targets
 * (NotificationBitmapTarget) call {@link #showNotification} once the picture has loaded, or with
 * the placeholder when it fails.
 */
public class NotificationManager extends Service {
    public AppSettings appSettings;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Posts a notification with the title, body and picture; a tap opens the player. */
    public static void showNotification(NotificationManager manager, Bitmap icon, String title,
                                        String body) {
        PlaybackLauncher.showNotification(manager, icon, null, title, body, manager.appSettings,
                "notification", null);
    }
}
