/*
 * Plays the quality the user picked for a latest episode. On click it takes the QualityOption at
 * the stored position, plays its URL through PlaybackLauncher.playLatestEpisode in the parent's
 * activity, and hides the dialog.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import quality.QualityOption;
import settings.AppSettings;

public final class QualityClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    /**
     * A raw list whose elements are cast to QualityOption on click; position must be a valid index
     * into it.
     */
    public final ArrayList list;
    public final int position;
    public final QualitySelectionCallback2 parent;

    public QualityClickListener(int position, Dialog dialog, LatestEpisodes episodes, ArrayList list, QualitySelectionCallback2 parent) {
        this.parent = parent;
        this.list = list;
        this.position = position;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        EpisodeAdapter.LatestEpisodesActions latestEpisodesActions = this.parent.owner;
        FragmentActivity fragmentActivity = latestEpisodesActions.outer.activity;
        AppSettings settings = latestEpisodesActions.outer.settings;
        // Only the chosen option's url is used; its label plays no part in playback.
        PlaybackLauncher.playLatestEpisode(fragmentActivity, ((QualityOption) this.list.get(this.position)).url, this.episodes);
        this.dialog.hide();
    }
}
