/*
 * Plays a latest-episode entry using the first quality option and hides the dialog. It does the
 * same as the indexed dialog listener at a fixed position, reaching the activity through the
 * owner's adapter.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;

public final class EpisodeSourceClickListener2 implements View.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final ArrayList sources;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSourceClickListener2(
            QualitySelectionCallback2 owner,
            ArrayList sources,
            LatestEpisodes episode,
            Dialog dialog
    ) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = owner.owner.adapter.activity;
        // Only the first option is used; an empty list throws IndexOutOfBoundsException before
        // playback or hiding.
        String qualityUrl = ((QualityOption) sources.get(0)).url;

        PlaybackLauncher.playLatestEpisode(
                activity,
                qualityUrl,
                episode
        );
        dialog.hide();
    }
}
