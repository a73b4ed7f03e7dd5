/*
 * Click handler for one entry of a quality-choice dialog: it plays the latest episode from the
 * source at its fixed position, then hides the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList sources;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSelectClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList sources, QualitySelectionCallback owner) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // sources must hold QualityOption items, and position must be a valid index into it.
        // Otherwise get or the cast throws before hide() runs, and the dialog stays visible.
        PlaybackLauncher.playLatestEpisode(owner.owner.getHolder().activity, ((QualityOption) sources.get(position)).url, episode);
        dialog.hide();
    }
}
