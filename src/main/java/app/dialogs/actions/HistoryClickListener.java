/*
 * Handles a tap on a quality option tied to a saved History entry: it reads the URL of the
 * QualityOption at the stored position and passes it, with the content provider and history, to
 * the static playEpisode of the details handler reached through the QualitySelectionCallback
 * owner, then hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;

import java.util.ArrayList;

import app.dialogs.actions.QualitySelectionCallback;
import tf.HomeContent;
import quality.QualityOption;

/**
 * Listener for a quality item - plays it with the episode's history entry
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final QualitySelectionCallback source;
    public final HomeContent provider;
    public final History history;

    public HistoryClickListener(QualitySelectionCallback source, HomeContent provider,
                         History history, ArrayList items, int position, Dialog dialog) {
        this.source = source;
        this.provider = provider;
        this.history = history;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter.DetailsHistoryHandler handler = source.owner.handler;
        String url = ((QualityOption) items.get(position)).url;
        // position must be a valid index into items; the 0 argument is forwarded unchanged.
        DetailsPresenter.DetailsHistoryHandler.playEpisode(handler, provider, history, 0, url);
        dialog.hide();
    }
}
