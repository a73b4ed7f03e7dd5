/*
 * Handles a tap on an option in a latest-episode dialog. It starts playback of the episode's own
 * link, using the activity reached through the resume fragment's adapter, then hides the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class EpisodeOptionClickListener2 implements View.OnClickListener {
    public final ResumeFragment resumeFragment;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeOptionClickListener2(ResumeFragment resumeFragment, LatestEpisodes episode, Dialog dialog) {
        this.resumeFragment = resumeFragment;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final EpisodeAdapter.LatestEpisodesActions callbacks = resumeFragment.adapter;
        PlaybackLauncher.playLatestEpisode(callbacks.this$0.activity, episode.getLink(), episode);
        // The dialog is hidden rather than dismissed, so the same object stays alive and can be
        // shown again.
        dialog.hide();
    }
}
