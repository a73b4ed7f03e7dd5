/*
 * Starts playback of the first quality link for one of two callers, chosen by an action type set
 * at construction. Type 0 expects a MediaDetailsDialogHolder with a HomeContent and plays its
 * first episode. Every other type expects a StreamSourceCallback with a Media and plays the first
 * episode of its first season. Both paths hand the activity, link and episode to PlaybackLauncher
 * and then hide the dialog.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.StreamSourceCallback;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import seasons.MediaSource2;
import settings.AppSettings;

/** Starts playback of the first link of the list. */
public final class LinkActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the episode-holder path and any other value takes the default branch, so holder
     * and source must match that pairing or the casts throw ClassCastException.
     */
    public final int type;
    public final ChoiceDialogBuilder.ChoiceDialogListener holder;
    public final ArrayList links;
    public final Object source;       // Can be HomeContent or Media
    public final Dialog dialog;

    // Constructor
    public LinkActionClickListener(ChoiceDialogBuilder.ChoiceDialogListener holder, ArrayList links, Object source, Dialog dialog, int actionType) {
        this.type       = actionType;
        this.holder     = holder;
        this.links      = links;
        this.source     = source;
        this.dialog     = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                MediaDetailsDialogHolder detailsHolder = (MediaDetailsDialogHolder) holder;
                EpisodeHolder episodeHolderForPlayback = detailsHolder.episodeHolder;
                FragmentActivity activityContext = episodeHolderForPlayback.historyHost.owner.activity;
                // Only index 0 is read, so links must hold at least one QualityOption.
                QualityOption selectedOption = (QualityOption) links.get(0);
                Episode episodeToPlay = ((HomeContent) source).all().get(0);
                AppSettings settings = episodeHolderForPlayback.historyHost.owner.appSettings;
                PlaybackLauncher.playEpisode(
                        activityContext,
                        selectedOption.url,
                        episodeToPlay
                );
                dialog.hide();
                break;

            default:
                EpisodeDetailController.EpisodeListOwner ownerHolder = ((StreamSourceCallback) holder).owner;
                FragmentActivity launchContext = ownerHolder.controller.activity;
                Media media = (Media) source;
                QualityOption linkOption = (QualityOption) links.get(0);
                // Assumes the media has at least one season with at least one episode.
                MediaSource2 sourceContainer = media.getSeasons().get(0);
                Episode episode = sourceContainer.getEpisodes().get(0);
                AppSettings controllerSettings = ownerHolder.controller.appSettings;
                PlaybackLauncher.playEpisode(
                        launchContext,
                        linkOption.url,
                        episode
                );
                // The dialog is hidden only after playback has been launched.
                dialog.hide();
                break;
        }
    }
}
