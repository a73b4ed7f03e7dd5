/*
 * Click handler that plays a media item from the first entry of a quality list, together with the
 * selected StreamSource, then hides the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.streams.StreamSource;
import app.common.PlaybackLauncher;
import quality.QualityOption;

public final class MediaOptionClickListener2 implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList sources;
    public final Media media;
    public final StreamSource selected;
    public final Dialog dialog;

    public MediaOptionClickListener2(StreamSourceCallback owner, ArrayList sources, Media media, StreamSource selected, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Index 0 is used whatever was tapped, so sources must be non-empty. An empty list throws
        // IndexOutOfBoundsException and the dialog stays visible.
        PlaybackLauncher.playMedia(owner.owner.getController().activity, ((QualityOption) sources.get(0)).url, media, selected);
        dialog.hide();
    }
}
