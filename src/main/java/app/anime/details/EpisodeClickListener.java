/*
 * Click handler that reports a chosen stream back to the adapter reached through owner. It passes
 * onStreamSelected the stream index, the URL of the QualityOption at position in links, the
 * episode, and the episode's stream at index, then hides the dialog.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

public final class EpisodeClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final Episode episode;
    /**
     * index selects from the episode's own streams, while position selects from links; the two
     * lists are indexed separately.
     */
    public final int index;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public EpisodeClickListener(QualityPickerCallback episodeOptionCallback, Episode episode2, int i, ArrayList arrayList, int i2, Dialog dialog2) {
        this.owner = episodeOptionCallback;
        this.episode = episode2;
        this.index = i;
        this.links = arrayList;
        this.position = i2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback episodeOptionCallback = this.owner;
        episodeOptionCallback.adapter.onStreamSelected(this.index, ((QualityOption) this.links.get(this.position)).url, this.episode, this.episode.getStreams().get(this.index));
        this.dialog.hide();
    }
}
