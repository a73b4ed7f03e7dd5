package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The MX Player row of the drama row's player choice: the chosen quality of the episode opens
 * in MX Player.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList options;
    public final StreamListCallback owner;

    public MxPlayerClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList options, StreamListCallback owner) {
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.options = options;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String url = ((QualityOption) options.get(position)).url;
        PlaybackLauncher.startMxPlayer(owner.holder.controller.activity, url, episode);
        dialog.dismiss();
    }
}
