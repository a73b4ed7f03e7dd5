/*
 * Click handler that plays the video at a fixed index of a media item's video list through
 * PlaybackLauncher.playMedia, then hides its dialog. The index is fixed at construction and must
 * lie inside getVideos(), or get throws.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;

public final class MediaSourceClickListener implements android.view.View.OnClickListener {
    public final EpisodeListOwner holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public MediaSourceClickListener(EpisodeListOwner owner, Media media, int index, Dialog dialog) {
        holder = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The controller's activity is cast to FragmentActivity because playMedia takes one; any
        // other type fails with ClassCastException.
        Object activity = holder.controller.activity;
        Media m = media;
        PlaybackLauncher.playMedia((FragmentActivity)activity, m.getVideos().get(index).getLink(), m);
        dialog.hide();
    }
}
