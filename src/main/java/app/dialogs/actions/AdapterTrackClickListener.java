/*
 * Follows the same flow as the source listener, but launches through playEpisodeWithSettings,
 * which also receives the presenter's settings object.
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

public final class AdapterTrackClickListener implements View.OnClickListener {

    public final MediaDetailsDialogHolder adapter;
    public final ArrayList items;
    public final int position;
    public final HomeContent sourceList;
    public final Dialog dialog;

    public AdapterTrackClickListener(MediaDetailsDialogHolder adapter, ArrayList items, int position, HomeContent sourceList, Dialog dialog) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.sourceList = sourceList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaObserver observer = adapter.observer;
        // position indexes items. The episode is always entry 0 of sourceList, which must exist or
        // get(0) throws before the dialog is hidden.
        PlaybackLauncher.playEpisodeWithSettings(observer.historyHandler.presenter.activity,
          ((QualityOption) items.get(position)).url,
          (Episode) sourceList.getEpisodes().get(0),
          observer.historyHandler.presenter.settings);
        // Hiding leaves the dialog object alive, so the same instance can be shown again.
        dialog.hide();
    }
}
