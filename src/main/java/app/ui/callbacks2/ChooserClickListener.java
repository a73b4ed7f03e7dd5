package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;

/**
 * The web-cast row of a latest episode's player sheet: the quality picked at `id` plays in the
 * embedded web player, under the episode's name and image, and the sheet closes.
 */
public final class ChooserClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback owner;
    public final ArrayList qualities;
    public final int id;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public ChooserClickListener(EpisodeQualityCallback owner, ArrayList qualities, int id, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.id = id;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(id)).url;
        PlaybackLauncher.startWebCast(owner.activity, url, episode.getName(), episode.getImageUrl());
        dialog.hide();
    }
}
