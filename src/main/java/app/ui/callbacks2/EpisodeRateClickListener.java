/*
 * Click handler for an episode's details dialog. It passes the details activity as context, along
 * with the stored episode's link and the episode itself, to PlaybackLauncher.startVlc, then hides
 * the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeRateClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeRateClickListener(EpisodeDetailsActivity episodeDetailsActivity,
                            LatestEpisodes episode, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = EpisodeDetailsActivity.initialState;

        this.activity.getClass();
        PlaybackLauncher.startVlc(this.activity, this.episode.getLink(), this.episode);
        // hide() rather than dismiss() keeps the dialog object alive so it can be shown again.
        // Because the launch call runs first, the dialog stays up until startVlc returns.
        this.dialog.hide();
    }
}
