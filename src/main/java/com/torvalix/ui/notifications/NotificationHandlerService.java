package com.torvalix.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.torvalix.R;

import app.media.manager.MediaManager;
import dagger.android.AndroidInjection;

/**
 * Posts a local notification that the home screen's receiver (LocalNotificationReceiver) hands
 * over: the intent's "title" and "message", under the id of its "tmdb" extra, then stops. Started
 * as a foreground service from Android 8 on, so it shows a short "notifications" status first.
 */
public class NotificationHandlerService extends Service {
    private static final int FOREGROUND_ID = 4201;

    public MediaManager mediaManager;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager.createChannel(this);
            startForeground(FOREGROUND_ID, new NotificationCompat.Builder(this, NotificationManager.CHANNEL_ID)
                    .setSmallIcon(R.drawable.placehoder_episodes)
                    .setContentTitle(getString(R.string.notifications))
                    .build());
        }
        if (intent != null) {
            String id = intent.getStringExtra("tmdb");
            NotificationManager.post(this, null, intent.getStringExtra("title"), intent.getStringExtra("message"),
                    id != null ? id.hashCode() : startId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
