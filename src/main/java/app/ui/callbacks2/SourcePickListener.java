/*
 * Confirms a stream choice made in a dialog. The url of the quality at position and the stream at
 * index in the episode go to the owner's onStreamSelected, and then the dialog is hidden.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;

public final class SourcePickListener implements View.OnClickListener {
    public final int position;
    public final Episode links;
    public final int index;
    public final StreamSelectCallback owner;
    public final ArrayList items;
    public final Dialog dialog;

    public SourcePickListener(StreamSelectCallback streamSelectCallback, Episode mediaEntry, int index, ArrayList arrayList, int position, Dialog dialog) {
        this.owner = streamSelectCallback;
        this.links = mediaEntry;
        this.index = index;
        this.items = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelectCallback streamSelectorBridge = this.owner;
        // position indexes the quality list and index indexes the episode's streams; they are
        // separate values, and either one out of range throws.
        String url = ((QualityOption) this.items.get(this.position)).url;
        Episode linkGroup = this.links;
        StreamItem chosenItem = linkGroup.getStreams().get(this.index);
        streamSelectorBridge.owner.onStreamSelected(this.index, url, linkGroup, chosenItem);
        // hide() leaves the dialog alive instead of dismissing it.
        this.dialog.hide();
    }

}
