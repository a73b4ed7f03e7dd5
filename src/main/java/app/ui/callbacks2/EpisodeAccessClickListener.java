/*
 * Starts playback from the first quality option of a list when a choice-dialog button is clicked,
 * then hides the dialog. Mode 0 expects an EpisodeQualityCallback source and a LatestEpisodes
 * payload. It plays through playLatestEpisode on the callback's EpisodeDetailsActivity. Any other
 * mode expects a StreamFallbackCallback source and a Media payload. It plays the first episode of
 * that media's first season with the controller's settings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import app.common.PlaybackLauncher;
import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;
import seasons.MediaSource2;
import app.ads.ui.EpisodeDetailController;

import java.util.ArrayList;

public final class EpisodeAccessClickListener implements View.OnClickListener {
    public final int mode;
    public final ChoiceDialogBuilder.ChoiceDialogListener source;
    public final Dialog dialog;
    public final ArrayList items;
    public final Parcelable payload;

    public EpisodeAccessClickListener(ChoiceDialogBuilder.ChoiceDialogListener source, ArrayList items, Parcelable payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) source;
                // Only the first option is used, however many the list holds; an empty list throws
                // here.
                final String selectedUrl = ((QualityOption) items.get(0)).url;
                final EpisodeDetailsActivity activity = qualityCallback.activity;
                final AppSettings settings = activity.settings;

                PlaybackLauncher.playLatestEpisode(activity, selectedUrl, (LatestEpisodes) payload);

                dialog.hide();
                return;
            }
            default: {
                final EpisodeDetailController.EpisodeListOwner listOwner =
                        ((app.ads.ui.StreamFallbackCallback) source).owner;
                // Activity and settings both come from the EpisodeDetailController reached through
                // listOwner.outer, and the episode is always season 0, episode 0.
                PlaybackLauncher.playEpisodeWithSettings(listOwner.outer.activity, ((QualityOption) items.get(0)).url,
                        (Episode) ((MediaSource2) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0),
                        listOwner.outer.settings);

                dialog.hide();
                return;
            }
        }
    }
}
