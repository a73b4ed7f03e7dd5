/*
 * Click handler that plays the chosen quality of an episode through the details history handler,
 * passing along the stored history record and position, and then hides the picker dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;

import java.util.ArrayList;

import tf.HomeContent;
import quality.QualityOption;

public final class AdapterHistoryClickListener implements View.OnClickListener {

    public final MediaDetailsDialogHolder adapter;
    public final HomeContent sourceList;
    public final History history;
    public final int position;
    /**
     * Holds QualityOption objects, and index picks the one whose url is played.
     */
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    public AdapterHistoryClickListener(MediaDetailsDialogHolder adapter, HomeContent sourceList, History history, int position, ArrayList items, int index, Dialog dialog) {
        this.adapter = adapter;
        this.sourceList = sourceList;
        this.history = history;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter.DetailsHistoryHandler handler = adapter.observer.historyHandler;
        // If index is out of range or the element is not a QualityOption, this line throws and the
        // dialog stays shown.
        DetailsPresenter.DetailsHistoryHandler.playEpisodeStream(handler, sourceList, history, position, ((QualityOption) items.get(index)).url);
        dialog.hide();
    }
}
