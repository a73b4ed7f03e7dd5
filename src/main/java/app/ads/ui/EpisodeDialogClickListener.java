/*
 * Plays a latest-episode entry at the quality the user picked by position in a dialog list, then
 * hides the dialog. The activity is reached through the owner chain to the cast adapter's activity
 * field, which must be set by the time of the click.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;

public final class EpisodeDialogClickListener implements View.OnClickListener{

    public final QualitySelectionCallback2 owner;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            ArrayList sources,
            QualitySelectionCallback2 owner
    ) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = owner.owner.adapter.activity;
        // index must be below the list size: with three options, index 2 plays the third option's
        // URL, and index 3 throws IndexOutOfBoundsException.
        String qualityUrl = ((QualityOption) sources.get(index)).url;

        PlaybackLauncher.playLatestEpisode(
                activity,
                qualityUrl,
                episode
        );
        dialog.hide();
    }
}
