/*
 * Click handler for a quality dialog used in two roles, chosen by the constructor. Mode 0, built
 * with an Episode and a QualityPickerCallback, passes the first option's URL, the episode and its
 * stream at position to the row's onQualitySelected. Mode 1, built with a Media and a
 * StreamFallbackCallback, downloads the media's first episode through
 * PlaybackLauncher.startDownload using the option at position. The mode, owner and episode fields
 * must agree, because onClick casts them according to mode. Each branch hides the dialog only
 * after its call returns.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.common.PlaybackLauncher;

import app.resolver.ChoiceDialogBuilder;

import quality.QualityOption;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner;
import app.ads.ui.StreamFallbackCallback;

import episodes.Episode;
import app.episodes.StreamItem;

public final class EpisodeMenuClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the episode row path, 1 for the media path.
     */
    public final int mode;
    /**
     * A QualityPickerCallback in mode 0 and a StreamFallbackCallback in mode 1.
     */
    public final ChoiceDialogBuilder.ChoiceDialogListener owner;
    public final ArrayList items;
    /**
     * Indexes the episode's streams in mode 0 and items in mode 1.
     */
    public final int position;
    /**
     * An Episode in mode 0 and a Media in mode 1.
     */
    public final Object episode;
    public final Dialog dialog;

    public EpisodeMenuClickListener(int position, Dialog dialog, Media media, ArrayList arrayList, StreamFallbackCallback streamFallbackCallback) {
        this.mode = 1;
        this.owner = streamFallbackCallback;
        this.items = arrayList;
        this.episode = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.owner;
                // Mode 0 always takes the first option's URL, while position picks the stream. The
                // same index is also handed to onQualitySelected.
                String str = ((QualityOption) this.items.get(0)).url;
                Episode episode = (Episode) this.episode;
                List<StreamItem> streams = episode.getStreams();
                int outputItems = this.position;
                // Throws if the episode has no more than position streams, which leaves the dialog
                // shown.
                StreamItem streamItem = streams.get(outputItems);
                DetailsPresenter.EpisodeViewHolder episodeViewHolder = qualityPickerCallback.adapter;
                episodeViewHolder.onQualitySelected(outputItems, str, episode, streamItem);
                this.dialog.hide();
                return;

            default:
                StreamFallbackCallback streamFallbackCallback = (StreamFallbackCallback) this.owner;
                EpisodeListOwner episodeListOwner = streamFallbackCallback.owner;
                Context context = episodeListOwner.outer.context;
                // Unlike mode 0, position indexes the options here.
                String str2 = ((QualityOption) this.items.get(this.position)).url;
                Media media = (Media) this.episode;
                // The media argument is passed as null. The episode is the first of the first
                // season, so the Media must have at least one of each.
                PlaybackLauncher.startDownload(context, str2, null, episodeListOwner.outer.settings, media.getSeasons().get(0).getEpisodes().get(0), true);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Mode 0 constructor, used from an episode row's quality picker.
     */
    public EpisodeMenuClickListener(int position, Dialog dialog, ArrayList arrayList, QualityPickerCallback qualityPickerCallback, Episode episode) {
        this.mode = 0;
        this.owner = qualityPickerCallback;
        this.episode = episode;
        this.position = position;
        this.items = arrayList;
        this.dialog = dialog;
    }
}
