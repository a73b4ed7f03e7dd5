/*
 * Starts a download of one media item when its view is clicked. It hands the owner's activity, the
 * type string, the media and the chosen stream source to PlaybackLauncher.startDownload, then
 * hides the dialog that offered the choice.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.streams.StreamSource;

public final class DownloadClickListener implements View.OnClickListener {
    public final StreamSource callback;
    public final Dialog dialog;
    public final Media media;
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final String type;

    public DownloadClickListener(EpisodeDetailController.EpisodeListOwner owner, String type, Media media, StreamSource streamSource, Dialog dialog) {
        this.owner = owner;
        this.type = type;
        this.media = media;
        this.callback = streamSource;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        PlaybackLauncher.startDownload(this.owner.outer.activity, this.type, this.media, this.callback);
        // hide() only makes the dialog invisible and does not dismiss it.
        this.dialog.hide();
    }
}
