/*
 * Click listener for a player-choice row that plays one stream of an episode through
 * PlaybackLauncher.playEpisode and then hides the dialog. The link is taken from the stream at
 * index in the first episode of the content, and that first episode is passed along with it.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import settings.AppSettings;

public final class PlayerOptionClickListener2 implements View.OnClickListener {
  public final DetailsPresenter.DetailsHistoryHandler.EpisodeHolder parent;
  /**
   * Despite its name this holds the whole HomeContent; only the first entry of all() is read.
   */
  public final HomeContent episode;
  public final int index;
  public final Dialog dialog;

  public PlayerOptionClickListener2(DetailsPresenter.DetailsHistoryHandler.EpisodeHolder parent, HomeContent episode, int index, Dialog dialog) {
    this.parent = parent;
    this.episode = episode;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    DetailsPresenter.DetailsHistoryHandler inner = parent.handler;
    FragmentActivity activity = inner.presenter.activity;
    // Holds the value of getLink(), which is the stream link passed to playEpisode.
    String streamTitle = episode.all().get(0).getStreams().get(index).getLink();
    Episode episode0 = episode.all().get(0);
    AppSettings settings = inner.presenter.settings;
    PlaybackLauncher.playEpisode(activity, streamTitle, episode0);
    // hide runs after playback has been started.
    dialog.hide();
  }
}
