/*
 * Click handler that opens the first stream link of the first episode through the history
 * handler's openEpisodeStream, passing position 0 and the stored history record, then hides the
 * dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;

import episodes.Episode;
import app.episodes.StreamItem;
import tf.HomeContent;
import app.observers.MediaObserver;

public final class HistoryClickListener2 implements View.OnClickListener {

    public final DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner;

    public final HomeContent sourceList;
    public final History history;
    public final android.app.Dialog dialog;
    public HistoryClickListener2(DetailsPresenter.DetailsHistoryHandler.EpisodeDetailsCallback owner, HomeContent sourceList, History history, Dialog dialog) {
        this.owner = owner; this.sourceList = sourceList; this.history = history; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // owner is itself a MediaObserver, which is what gives access to historyHandler.
        MediaObserver observer = owner;
        // Needs at least one episode that has at least one stream, or get(0) throws and the dialog
        // stays open.
        String code = ((StreamItem) ((Episode) sourceList.getEpisodes()
          .get(0)).getStreams().get(0)).getLink();
        DetailsPresenter.DetailsHistoryHandler.openEpisodeStream(observer.historyHandler, sourceList, history, 0, code);
             dialog.hide();
    }
}
