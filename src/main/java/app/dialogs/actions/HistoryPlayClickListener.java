/*
 * Plays the first quality option whichever row was tapped: it takes the URL of element 0 in items
 * and passes it, with the media and history entry, to the details handler's static playMedia, then
 * hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Listener for play - plays the first link of the media with its history entry
 */
public final class HistoryPlayClickListener implements View.OnClickListener {
    public final CastQualityCallback source;
    public final Media media;
    public final History history;
    public final ArrayList items;
    public final Dialog dialog;

    public HistoryPlayClickListener(
            CastQualityCallback source,
            Media media,
            History history,
            ArrayList items,
            Dialog dialog
    ) {
        this.source = source;
        this.media = media;
        this.history = history;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter.DetailsHistoryHandler handler = source.parent.handler;
        // items must be non-empty; an empty list throws IndexOutOfBoundsException before the
        // dialog is hidden.
        String url = ((QualityOption) items.get(0)).url;
        DetailsPresenter.DetailsHistoryHandler.playMedia(handler, media, 0, history, url);
        dialog.hide();
    }
}
