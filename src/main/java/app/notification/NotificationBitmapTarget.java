package app.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvalix.R;
import com.torvalix.ui.notifications.NotificationManager;

/**
 * Image target that posts the notification with the loaded bitmap. On failure falls back to the drawable placeholder.
 */
public final class NotificationBitmapTarget extends l9.c_2<Bitmap> {

    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final String title;
    public final String body;

    public NotificationBitmapTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String body) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.body = body;
    }

    @Override
    public void c(@NonNull Bitmap resource, @Nullable m9.d_2<? super Bitmap> transition) {
        bitmaps[0] = resource;
        NotificationManager.showNotification(this.manager, resource, title, body);
    }

    @Override
    public void b(@Nullable Drawable placeholder) {
    }

    @Override
    public void f(@Nullable Drawable errorDrawable) {
        NotificationManager manager = this.manager;
        NotificationManager.showNotification(manager, BitmapFactory.decodeResource(manager.getResources(), R.drawable.placehoder_episodes), title, body);
    }
}
