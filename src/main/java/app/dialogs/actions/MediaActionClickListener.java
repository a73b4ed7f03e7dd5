/*
 * Click listener for a player-choice row that plays the selected quality of a media item through
 * PlaybackLauncher.playMedia and then hides the dialog. The url comes from qualities at index, and
 * the first entry of media.getVideos() is passed as the stream source.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;
import app.streams.StreamSource;

public final class MediaActionClickListener implements View.OnClickListener {
  public final CastQualityCallback source;
  /**
   * Untyped list whose entries are cast to QualityOption on use, so it must hold only that type.
   */
  public final ArrayList qualities;
  public final int index;
  public final Media media;
  public final Dialog dialog;

  public MediaActionClickListener(CastQualityCallback source, ArrayList qualities, int index, Media media, Dialog dialog) {
    this.source = source;
    this.qualities = qualities;
    this.index = index;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback inner = source.parent;
    // Needs a media item with at least one video for the stream source argument.
    PlaybackLauncher.playMedia(inner.handler.presenter.activity, ((QualityOption) qualities.get(index)).url, media, (StreamSource) media.getVideos().get(0));
    dialog.hide();
  }
}
