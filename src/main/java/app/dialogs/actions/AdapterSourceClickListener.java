/*
 * Click handler that plays the selected quality's url for the first episode of sourceList, using
 * the activity held by the observer's history handler, and then hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import episodes.Episode;
import tf.HomeContent;
import app.observers.MediaObserver;
import quality.QualityOption;

public final class AdapterSourceClickListener implements View.OnClickListener {

    public final MediaDetailsDialogHolder adapter;
    public final ArrayList items;
    public final int position;
    public final HomeContent sourceList;
    public final Dialog dialog;

    public AdapterSourceClickListener(MediaDetailsDialogHolder adapter, ArrayList items, int position, HomeContent sourceList, Dialog dialog) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.sourceList = sourceList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaObserver observer = adapter.observer;
        // Only episode 0 of sourceList is used, so that list must not be empty. position indexes
        // items, not episodes.
        PlaybackLauncher.playEpisode(observer.historyHandler.presenter.activity,
          ((QualityOption) items.get(position)).url,
          (Episode) sourceList.getEpisodes().get(0));
        // hide() keeps the dialog instance for reuse and does not run its dismiss listeners.
        dialog.hide();
    }
}
