package com.torvalix.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.media.manager.MediaManager;
import dagger.android.AndroidInjection;

/**
 * The service that LocalNotificationReceiver starts for a local notification broadcast (its
 * "tmdb" extra names the item). It takes the media manager from the component; the broadcast's
 * work is done by the receiver, so each start ends the service.
 */
public class NotificationHandlerService extends Service {
    public MediaManager mediaManager;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
