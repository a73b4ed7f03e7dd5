/*
 * Click listener for a player-choice row that passes the quality url at index, the media item and
 * the parent's activity to PlaybackLauncher.playMedia, then hides the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;

public final class MediaSaveClickListener implements View.OnClickListener {
  public final CastQualityCallback source;
  /**
   * Untyped list cast to QualityOption on use, so it must hold only that type.
   */
  public final ArrayList qualities;
  public final int index;
  public final Media media;
  public final Dialog dialog;

  public MediaSaveClickListener(CastQualityCallback source, ArrayList qualities, int index, Media media, Dialog dialog) {
    this.source = source;
    this.qualities = qualities;
    this.index = index;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    PlaybackLauncher.playMedia(source.parent.handler.presenter.activity,
            ((QualityOption) qualities.get(index)).url, media);
    // hide runs after playMedia returns.
    dialog.hide();
  }
}
