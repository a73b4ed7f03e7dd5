/*
 * Turns a pick in the quality dialog built by QualitySelectionCallback2 into playback. The dialog
 * index selects a QualityOption, and its URL, the stored Episode and the StreamItem at the
 * captured sub-item index go to the owning CommentsFragment's openPlayer.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;

public final class QualityDialogListener2 implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback2 owner;
    public final Episode item;
    public final ArrayList val$qualities;
    public final List val$subItems;
    public final int val$subItemIndex;

    public QualityDialogListener2(QualitySelectionCallback2 qualitySelectionCallback, Episode mediaEntry, ArrayList arrayList, List list, int i) {
        this.owner = qualitySelectionCallback;
        this.item = mediaEntry;
        this.val$qualities = arrayList;
        this.val$subItems = list;
        this.val$subItemIndex = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        QualitySelectionCallback2 qualitySelectionCallback = this.owner;
        // val$qualities is the same list the dialog labels were built from, so row id maps to the
        // matching URL. An index outside either list throws IndexOutOfBoundsException.
        qualitySelectionCallback.owner.openPlayer(item, ((QualityOption) val$qualities.get(id)).url, (StreamItem) val$subItems.get(val$subItemIndex));
    }
}
