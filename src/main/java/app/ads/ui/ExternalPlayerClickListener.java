package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.model.episode.LatestEpisodes;

import tf.HomeContent;

/**
 * The built-in player row of a latest episode's player sheet after a server was picked
 * (StreamChoiceListener): plays the picked stream of the first episode, then hides the sheet.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final HomeContent home;
    public final ResumeFragment owner;

    public ExternalPlayerClickListener(int position, Dialog dialog, LatestEpisodes episode, HomeContent home, ResumeFragment owner) {
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.home = home;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PlaybackLauncher.playLatestEpisode(owner.adapter.owner.activity,
                home.getEpisodes().get(0).getStreams().get(position).getLink(), episode);
        dialog.hide();
    }
}
