/*
 * Row click handler for the quality chooser built by QualitySelectCallback. The tapped index i
 * picks the QualityOption whose url is played, while the stream item is fixed by the index given
 * at construction. It forwards episode, url and stream to the fragment's playStream through the
 * callback's presenter field.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import episodes.Episode;
import app.episodes.StreamItem;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback presenter;
    public final Episode item;
    public final ArrayList links;
    public final List list;
    public final int index;

    public QualityDialogClickListener(QualitySelectCallback qualitySelectCallback, Episode episode,
                              ArrayList arrayList, List list, int index) {
        this.presenter = qualitySelectCallback;
        this.item = episode;
        this.links = arrayList;
        this.list=list;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectCallback qualitySelectCallback = this.presenter;
        qualitySelectCallback.getClass();
        qualitySelectCallback.presenter.playStream(
                this.item,
                ((QualityOption) this.links.get(i)).url,
                (StreamItem) this.list.get(this.index)
        );
    }
}
