/*
 * Plays the first quality option's URL from a choice dialog and hides the dialog, with mode
 * deciding how source and payload are cast. Mode 0 plays a LatestEpisodes payload through the
 * EpisodeDetailsActivity held by an EpisodeQualityCallback. Mode 1 plays the first episode of a
 * HomeContent payload, with activity and settings reached through a StreamResolveCallback's
 * observer chain. Every other mode plays the first episode of a Media payload's first season. All
 * branches read items.get(0), so an empty list throws before playback.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import app.dialogs.actions.StreamResolveCallback;
import app.common.PlaybackLauncher;
import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;
import tf.HomeContent;
import seasons.MediaSource2;
import app.ads.ui.EpisodeDetailController;

import java.util.ArrayList;

public final class EpisodeDialogClickListener2 implements View.OnClickListener {
    public final ArrayList items;
    public final int mode;
    public final Object payload;
    public final Dialog dialog;
    public final ChoiceDialogBuilder.ChoiceDialogListener source;

    /**
     * The id parameter is stored as mode and selects the branch in onClick.
     */
    public EpisodeDialogClickListener2(ChoiceDialogBuilder.ChoiceDialogListener source, ArrayList items, Object payload, Dialog dialog, int id) {
        this.mode = id;
        this.source = source;
        this.items = items;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final EpisodeQualityCallback callback = (EpisodeQualityCallback) source;
                final String selectedValue = ((QualityOption) items.get(0)).url;
                final EpisodeDetailsActivity activity = callback.activity;
                final AppSettings settings2 = activity.settings;

                PlaybackLauncher.playLatestEpisode(activity, selectedValue, (LatestEpisodes) payload);
                dialog.hide();
                return;
            }

            case 1: {
                final StreamResolveCallback picker = (StreamResolveCallback) source;
                // observer.outer.outer leads to the object that holds both the activity and the
                // AppSettings passed to playback.
                PlaybackLauncher.playEpisodeWithSettings(picker.observer.outer.outer.activity,
                        ((QualityOption) items.get(0)).url,
                        ((HomeContent) payload).getEpisodes().get(0),
                        picker.observer.outer.outer.settings);

                dialog.hide();
                return;
            }

            default: {
                final EpisodeDetailController.EpisodeListOwner owner =
                        ((app.ads.ui.StreamFallbackCallback) source).owner;
                final FragmentActivity activity = owner.outer.activity;
                final String url = ((QualityOption) items.get(0)).url;

                // Always season 0, episode 0; an empty season or episode list throws here.
                final Episode mediaEntry =
                        (Episode) ((MediaSource2) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0);

                final AppSettings settings3 = owner.outer.settings;

                // Unlike mode 1, this branch calls playEpisode without passing settings.
                PlaybackLauncher.playEpisode(activity, url, mediaEntry);

                dialog.hide();
                return;
            }
        }
    }
}
