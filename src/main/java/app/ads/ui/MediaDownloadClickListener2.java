/*
 * Click handler for one quality choice in a media source dialog. It plays the media from the
 * chosen QualityOption's url, passes the selected StreamSource along, then hides the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.streams.StreamSource;
import app.common.PlaybackLauncher;
import quality.QualityOption;

public final class MediaDownloadClickListener2 implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList sources;
    public final int position;
    public final Media media;
    public final StreamSource selected;
    public final Dialog dialog;

    public MediaDownloadClickListener2(StreamSourceCallback owner, ArrayList sources, int position, Media media, StreamSource selected, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.media = media;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // position indexes sources, which must hold QualityOption items. An out-of-range position
        // throws before hide() runs, leaving the dialog open.
        PlaybackLauncher.playMedia(owner.owner.getController().activity, ((QualityOption) sources.get(position)).url, media, selected);
        dialog.hide();
    }
}
