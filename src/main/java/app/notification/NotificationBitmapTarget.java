/*
 * Glide target that posts a notification with the loaded bitmap, or with a bundled placeholder
 * image when loading fails. The caller passes a one-element array that receives the loaded bitmap,
 * so the image stays reachable after the callback. The manager, title and body are held only to be
 * forwarded to NotificationManager.showNotification.
 */
package app.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvalix.R;
import com.torvalix.ui.notifications.NotificationManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image target that posts the notification with the loaded bitmap. On failure falls back to the drawable placeholder.
 */
public final class NotificationBitmapTarget extends CustomTarget<Bitmap> {

    public final NotificationManager manager;
    /**
     * Must have at least one slot; only index 0 is written, and only on success.
     */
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
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        bitmaps[0] = resource;
        NotificationManager.showNotification(this.manager, resource, title, body);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The failure path leaves bitmaps untouched and decodes the placeholder from the manager's
        // resources instead.
        NotificationManager manager = this.manager;
        NotificationManager.showNotification(manager, BitmapFactory.decodeResource(manager.getResources(), R.drawable.placehoder_episodes), title, body);
    }
}
