/*
 * Handles a click on one quality choice in a dialog. It reads the URL of the QualityOption at
 * position and the StreamSource at index in the media's videos, starts playback on the owning
 * controller's activity, and then hides the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;
import app.streams.StreamSource;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final ArrayList list;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public EpisodeClickListener2(int position, int index, Dialog dialog, Media media, ArrayList list, StreamSourceCallback holder) {
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamSourceCallback h = holder;
        // The list is raw, so this cast throws ClassCastException if the element is not a
        // QualityOption.
        String url = ((QualityOption) list.get(position)).url;
        StreamSource stream = (StreamSource) media.getVideos().get(index);
        PlaybackLauncher.playMedia(h.owner.controller.activity, url, media, stream);
        // hide() leaves the Dialog undismissed, so it can be shown again.
        dialog.hide();
    }
}
