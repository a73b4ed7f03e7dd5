/*
 * Click listener for a player-choice row that hands the chosen quality url of a media item to
 * playRemote on the handler reached through its CastQualityCallback, passing 0 and the history
 * record along, then hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityClickListener2 implements View.OnClickListener {
  public final CastQualityCallback source;
  public final Media media;
  public final History history;
  /**
   * Untyped list cast to QualityOption on use, so it must hold only that type.
   */
  public final ArrayList qualities;
  public final int index;
  public final Dialog dialog;

  public QualityClickListener2(CastQualityCallback source, Media media, History history, ArrayList qualities, int index, Dialog dialog) {
    this.source = source;
    this.media = media;
    this.history = history;
    this.qualities = qualities;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    DetailsPresenter.DetailsHistoryHandler inner = source.parent.handler;
    // index picks the url: index 0 sends the first quality.
    DetailsPresenter.DetailsHistoryHandler.playRemote(inner, media, 0, history,
            ((QualityOption) qualities.get(index)).url);
    dialog.hide();
  }
}
