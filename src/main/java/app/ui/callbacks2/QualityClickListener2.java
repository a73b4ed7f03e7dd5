/*
 * Handles a choice from a list of QualityOption entries. The URL comes from items at index, while
 * the StreamItem passed along is always the episode's first stream. Both go, with the stored
 * position, to loadStream on the StreamLinksCallback's callback.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import quality.QualityOption;
import episodes.Episode;
import app.episodes.StreamItem;

public final class QualityClickListener2 implements View.OnClickListener {
    public final StreamLinksCallback adapter;
    public final Episode season;
    public final int position;
    public final int index;
    public final ArrayList items;
    public final Dialog dialog;
    public QualityClickListener2(StreamLinksCallback adapter, Episode season, int position, ArrayList items, int index, Dialog dialog) {

        this.adapter = adapter;
        this.season = season;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // items is a raw ArrayList, so the element is only checked here. An element of another
        // type throws ClassCastException.
        String a = ((QualityOption) this.items.get(this.index)).url;
        Episode episode = this.season;
        StreamItem s = episode.getStreams().get(0);
        this.adapter.callback.loadStream(this.position, a, episode, s);
        dialog.hide();
    }
}
