/*
 * Each instance is bound to one episode and one dialog at construction. On click it passes the
 * holder adapter's activity and the episode's link, name and image URL to
 * PlaybackLauncher.startWebCast.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.model.episode.LatestEpisodes;

// Hands the chosen latest episode's link to the web-cast app, then hides the dialog
public final class LatestEpisodeAltClickListener implements View.OnClickListener {

    public final ResumeFragment holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public LatestEpisodeAltClickListener(ResumeFragment holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PlaybackLauncher.startWebCast(holder.adapter.owner.activity, episode.getLink(), episode.getName(), episode.getImageUrl());
        // Hidden only after the launch call returns.
        dialog.hide();
    }
}
