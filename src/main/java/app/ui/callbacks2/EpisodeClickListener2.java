/*
 * Plays a LatestEpisodes through the presenter's activity using the URL of the first QualityOption
 * in sources, then hides the dialog. The choice is always position 0, not a stored index, so an
 * empty sources list throws before the dialog is hidden.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final ArrayList sources;
    public final LatestEpisodes episode;
    public final EpisodeQualityCallback presenter;
    public final Dialog dialog;

    public EpisodeClickListener2(EpisodeQualityCallback presenter, LatestEpisodes episode, ArrayList arrayList, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.sources = arrayList;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.activity.playEpisode(this.episode, ((QualityOption)this.sources.get(0)).value);
        this.dialog.hide();
    }
}
