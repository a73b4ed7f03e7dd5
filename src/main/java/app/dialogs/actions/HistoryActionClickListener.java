/*
 * Click listener for a player-choice row that opens an episode stream through openSource and then
 * hides the dialog. The link is taken from the stream at index in the first episode of series, and
 * the series, history and index are passed along with it.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;

import tf.HomeContent;

public final class HistoryActionClickListener implements View.OnClickListener {
  public final DetailsPresenter.DetailsHistoryHandler.EpisodeHolder parent;
  public final HomeContent series;
  public final History history;
  public final int index;
  public final Dialog dialog;

  public HistoryActionClickListener(DetailsPresenter.DetailsHistoryHandler.EpisodeHolder parent, HomeContent series, History history, int index, Dialog dialog) {
    this.parent = parent;
    this.series = series;
    this.history = history;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    DetailsPresenter.DetailsHistoryHandler.EpisodeHolder inner = parent;
    DetailsPresenter.DetailsHistoryHandler.openSource(inner.handler, series, history, index, series.all().get(0).getStreams().get(index).getLink());
    // hide leaves the dialog object in place rather than dismissing it.
    dialog.hide();
  }
}
