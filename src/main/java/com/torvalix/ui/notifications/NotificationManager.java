package com.torvalix.ui.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

import java.util.Map;

import app.notification.NotificationBitmapTarget;
import dagger.android.AndroidInjection;
import settings.AppSettings;

/**
 * The push handler: a message's "title", "message" and "image" become a notification with that
 * picture (the episode placeholder when it does not load); a tap opens the app. Nothing is shown
 * while the user has turned notifications off in the settings ("switch_push_notification").
 */
public class NotificationManager extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "push";

    public AppSettings appSettings;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (!appSettings.preferences.getBoolean("switch_push_notification", true)) {
            return;
        }
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("message");
        String image = data.get("image");
        Bitmap[] bitmaps = new Bitmap[1];
        // Glide starts its loads on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(getApplicationContext()).asBitmap().load(image)
                .into(new NotificationBitmapTarget(this, bitmaps, title, body)));
    }

    /** Posts the push notification with its picture; a tap opens the app at the splash screen. */
    public static void showNotification(NotificationManager manager, Bitmap bitmap, String title, String body) {
        post(manager, bitmap, title, body, (int) System.currentTimeMillis());
    }

    /** The channel of the app's push and local notifications (Android 8 on). */
    static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.notifications),
                            android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    static void post(Context context, Bitmap bitmap, String title, String body, int id) {
        createChannel(context);
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.placehoder_episodes)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(open);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(id, builder.build());
    }
}
