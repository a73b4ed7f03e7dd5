/*
 * Click handler that starts playback of the video at the stored index of the Media's video list
 * through PlaybackLauncher.playMedia, then hides the given dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;

public final class PopupOpenClickListener implements android.view.View.OnClickListener {
    public final EpisodeListOwner holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public PopupOpenClickListener(EpisodeListOwner owner, Media media, int index, Dialog dialog) {
        holder = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity is cast to FragmentActivity for playMedia; any other type throws
        // ClassCastException.
        Object activity = holder.controller.activity;
        Media m = media;
        // index must be a valid position in getVideos(), otherwise get throws and the dialog stays
        // open.
        PlaybackLauncher.playMedia((FragmentActivity)activity, m.getVideos().get(index).getLink(), m);
        dialog.hide();
    }
}
