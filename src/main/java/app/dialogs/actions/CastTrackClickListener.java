/*
 * Click handler that plays the first stream link of the first episode in sourceList through the
 * playback launcher, then dismisses the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import episodes.Episode;
import app.episodes.StreamItem;
import tf.HomeContent;

public final class CastTrackClickListener implements View.OnClickListener {

    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner;

    public final HomeContent sourceList;
    public final Dialog dialog;

    public CastTrackClickListener(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner, HomeContent sourceList, Dialog dialog) {
        this.owner = owner;
        this.sourceList = sourceList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsPresenter.DetailsHistoryHandler handler = owner.historyHandler;
        // Both getEpisodes() and that episode's getStreams() must be non-empty, or get(0) throws
        // before the dialog is closed.
        PlaybackLauncher.playEpisode(handler.presenter.activity, ((StreamItem) ((Episode) sourceList.getEpisodes()
          .get(0)).getStreams().get(0)).getLink(),
          (Episode) sourceList.getEpisodes().get(0));
        // dismiss() closes the dialog and detaches its window.
        dialog.dismiss();
    }
}
