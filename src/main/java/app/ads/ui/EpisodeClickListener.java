/*
 * Click listener that plays the video at a fixed index of a Media's video list through
 * PlaybackLauncher, then hides the dialog it belongs to.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import app.common.PlaybackLauncher;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeDetailController.EpisodeListOwner holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;


    public EpisodeClickListener(EpisodeDetailController.EpisodeListOwner holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The same index selects both the link and the video object passed along; an index outside
        // getVideos() throws before the dialog is hidden.
        PlaybackLauncher.playMedia(this.holder.outer.context, this.media.getVideos().get(this.index).getLink(), this.media, this.media.getVideos().get(this.index));
        this.dialog.hide();
    }
}
