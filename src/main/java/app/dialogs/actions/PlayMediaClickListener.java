/*
 * Plays the first video of a media item on the host's activity through PlaybackLauncher and then
 * hides the popup it was clicked in.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import settings.AppSettings;
import app.streams.StreamSource;

/** Launches playback from a media popup dialog. */
public final class PlayMediaClickListener implements View.OnClickListener {
    public final MediaDetailsCallback holder;
    public final Media media;
    public final Dialog dialog;

    // Constructor
    public PlayMediaClickListener(MediaDetailsCallback holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HistoryDeletionHandler.HistoryRemovalHost host = this.holder.host;
        FragmentActivity activity = host.owner.activity;
        // Only the first video is used, so the media must have at least one entry in getVideos or
        // this throws.
        String streamUrl = this.media.getVideos().get(0).getLink();
        StreamSource streamSource = this.media.getVideos().get(0);
        AppSettings settings = host.owner.appSettings;
        PlaybackLauncher.playMedia(
                activity,
                streamUrl,
                this.media
        );
        // hide leaves the dialog instance in place rather than dismissing it.
        dialog.hide();
    }
}
