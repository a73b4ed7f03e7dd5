/*
 * Click handler that plays the first resolved quality of an episode. It takes the url of the first
 * QualityOption in the links list and the episode's first stream, and passes them with the stored
 * position to the handler held by the StreamLinksCallback. It then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import quality.QualityOption;
import episodes.Episode;
import app.episodes.StreamItem;

public final class ExternalPlayerClickListener2 implements View.OnClickListener {
    public final StreamLinksCallback callback;
    public final Episode item;
    public final int position;
    /**
     * Raw list expected to hold QualityOption objects: any other element type makes the cast at
     * click time throw ClassCastException, and an empty list makes get(0) throw.
     */
    public final ArrayList links;
    public final Dialog dialog;

    public ExternalPlayerClickListener2(int position, Dialog dialog, StreamLinksCallback streamLinksCallback, ArrayList arrayList, Episode episode) {
        this.callback = streamLinksCallback;
        this.item = episode;
        this.position = position;
        this.links = arrayList;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamLinksCallback streamLinksCallback = this.callback;
        streamLinksCallback.getClass();
        String str = ((QualityOption) this.links.get(0)).url;
        Episode episode = this.item;
        // The stream item is always index 0 of the episode's streams, whatever the position;
        // position is forwarded unchanged as the first argument.
        streamLinksCallback.callback.onStreamSelected(this.position, str, episode, (StreamItem) episode.getStreams().get(0));
        this.dialog.hide();
    }
}
