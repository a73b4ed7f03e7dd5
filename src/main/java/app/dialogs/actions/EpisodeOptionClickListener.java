package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads.ui.QualitySelectionListener;
import app.common.PlaybackLauncher;
import app.resolver.ChoiceDialogBuilder;
import com.torvalix.data.model.episode.LatestEpisodes;
import quality.QualityOption;

/**
 * A row of the player chooser, by kind. Kind 1 is the latest-episodes row's web-cast choice
 * (ChoiceClickListener): the picked quality's link goes to the web-cast app and the chooser hides.
 */
public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final Object episode;
    public final ArrayList items;
    public final ChoiceDialogBuilder.ChoiceDialogListener source;

    public EpisodeOptionClickListener(int position, int kind, Dialog dialog, Object episode,
                                     ArrayList items, ChoiceDialogBuilder.ChoiceDialogListener source) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.episode = episode;
        this.items = items;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        QualitySelectionListener listener = (QualitySelectionListener) source;
        String url = ((QualityOption) items.get(position)).url;
        LatestEpisodes latest = (LatestEpisodes) episode;
        PlaybackLauncher.startWebCast(listener.parent.rewardedHolder.activity, url, latest.getName(), latest.getImageUrl());
        dialog.hide();
    }
}
