/*
 * Each instance is bound to one episode and one dialog at construction. On click it passes the
 * episode's link together with the episode object itself to PlaybackLauncher.playLatestEpisode,
 * using the holder adapter's activity.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.model.episode.LatestEpisodes;

// Hands the chosen latest episode and its link to the launcher, then hides the dialog
public final class LatestEpisodeDialogClickListener implements View.OnClickListener {

    public final ResumeFragment holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public LatestEpisodeDialogClickListener(ResumeFragment holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PlaybackLauncher.playLatestEpisode(holder.adapter.owner.activity, episode.getLink(), episode);
        // Hidden only after the launch call returns.
        dialog.hide();
    }
}
