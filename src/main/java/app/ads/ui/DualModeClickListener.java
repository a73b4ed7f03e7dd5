/*
 * One listener class serves two dialogs. The constructor overload fixes the mode and stores
 * source, links and item as loosely typed fields that onClick casts back. Mode 0, built from a
 * ResumeFragment, uses the stream at position from the first episode of the HomeContent. Mode 1,
 * built from a StreamSourceCallback, always uses the first QualityOption's url. Both modes then
 * hide the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import quality.QualityOption;
import tf.HomeContent;
import episodes.Episode;

import java.util.ArrayList;

// Mode 0 opens a stream of a latest episode, mode 1 opens a resolved link of a media item
public final class DualModeClickListener implements View.OnClickListener {

    public final int mode;
    public final Object source;
    public final Object links;
    public final Parcelable item;
    public final int position;
    public final Dialog dialog;

    public DualModeClickListener(int position, Dialog dialog, LatestEpisodes item, HomeContent links, ResumeFragment source) {
        this.mode = 0;
        this.source = source;
        this.links = links;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    public DualModeClickListener(int position, Dialog dialog, Media item, ArrayList links, StreamSourceCallback source) {
        this.mode = 1;
        this.source = source;
        this.links = links;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            // The casts only hold for the mode-0 constructor's types. position indexes the streams
            // of episode 0, and an empty episode list fails at get(0).
            PlaybackLauncher.playLatestEpisode(((ResumeFragment) source).adapter.owner.activity, ((Episode) ((HomeContent) links).getEpisodes().get(0)).getStreams().get(position).getLink(), (LatestEpisodes) item);
            dialog.hide();
        } else {
            // position is not used in this mode; only entry 0 of the links list is played.
            PlaybackLauncher.playMedia(((StreamSourceCallback) source).owner.owner.activity, ((QualityOption) ((ArrayList) links).get(0)).url, (Media) item);
            dialog.hide();
        }
    }
}
