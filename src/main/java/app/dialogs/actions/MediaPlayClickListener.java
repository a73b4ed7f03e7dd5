/*
 * Click listener for a player-choice row that plays one quality of a media item through the
 * three-argument PlaybackLauncher.playMedia, passing the activity, url and media, then hides the
 * dialog. The activity comes from the parent callback's handler and presenter.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;
import app.streams.StreamSource;
import settings.AppSettings;

public final class MediaPlayClickListener implements View.OnClickListener {
  public final CastQualityCallback source;
  /**
   * Untyped list; each entry is cast to QualityOption when read, so it must hold only that type.
   */
  public final ArrayList qualities;
  public final int index;
  public final Media media;
  public final Dialog dialog;

  public MediaPlayClickListener(CastQualityCallback source, ArrayList qualities, int index, Media media, Dialog dialog) {
    this.source = source;
    this.qualities = qualities;
    this.index = index;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback inner = source.parent;
    FragmentActivity activity = inner.handler.presenter.activity;
    // index selects the entry: with index 1 the url of the second quality is played.
    String sourceUrl = ((QualityOption) qualities.get(index)).url;
    AppSettings settings = inner.handler.presenter.settings;
    StreamSource video = (StreamSource) media.getVideos().get(0);
    PlaybackLauncher.playMedia(activity, sourceUrl, media);
    // Hidden only after playback has been started.
    dialog.hide();
  }
}
