package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.ui.QualitySelectionCallback2;
import app.common.PlaybackLauncher;
import quality.QualityOption;

/**
 * The built-in player's button of a latest episode's player sheet: plays the quality picked in the
 * list in the app's own player, then hides the sheet.
 */
public final class EpisodePlayerClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final QualitySelectionCallback2 owner;

    public EpisodePlayerClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList sources, QualitySelectionCallback2 owner) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.sources = sources;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.playLatestEpisode(owner.owner.adapter.activity, ((QualityOption) sources.get(index)).url, episode);
        dialog.hide();
    }
}
