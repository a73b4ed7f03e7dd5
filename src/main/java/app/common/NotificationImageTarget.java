/*
 * Glide target that fetches a notification image and then calls PlaybackLauncher.showNotification
 * with it. A loaded bitmap is stored in bitmaps[0] and used as the icon; if loading fails,
 * placehoder_episodes is decoded from resources and used instead, so showNotification runs on
 * either outcome. All other arguments are captured at construction and passed through unchanged.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.notifications.NotificationManager;

import settings.AppSettings;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NotificationImageTarget extends CustomTarget {
    /**
     * Slot 0 receives the loaded bitmap, so the array needs at least one element; a caller holding
     * the same array sees the bitmap there.
     */
    public final Bitmap[] bitmaps;
    public final String subtitle;
    public final LatestEpisodes latestEpisodes;
    public final NotificationManager notificationManager;
    public final Media media;
    public final AppSettings provider;
    public final String tag;
    public final String title;

    public NotificationImageTarget(Bitmap[] bitmaps, NotificationManager manager,
                                   Media media, String title, String subtitle,
                                   AppSettings provider, String tag, LatestEpisodes latestEpisodes) {
        super();
        this.bitmaps = bitmaps;
        notificationManager = manager;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.provider = provider;
        this.tag = tag;
        this.latestEpisodes = latestEpisodes;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // Assumes the request was made as a Bitmap load; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        bitmaps[0] = bitmap;

        Context context = notificationManager.getApplicationContext();
        Bitmap icon = bitmaps[0];
        PlaybackLauncher.showNotification(context, icon, media, title, subtitle, provider, tag,
                latestEpisodes);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable loader1) {
        NotificationManager manager = notificationManager;
        Context context = manager.getApplicationContext();
        // On failure bitmaps[0] is left as it was; the fallback is decoded anew on each failed
        // load.
        Bitmap icon = BitmapFactory.decodeResource(
                manager.getApplicationContext().getResources(),
                R.drawable.placehoder_episodes
        );

        PlaybackLauncher.showNotification(context, icon, media, title, subtitle, provider, tag,
                latestEpisodes);
    }
}
