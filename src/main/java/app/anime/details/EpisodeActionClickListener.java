/*
 * Turns an option picked in a quality dialog into playback. Each constructor fixes mode and stores
 * a callback in holder and content in episode. onClick branches on mode and reaches the activity
 * or controller through the callback's owner field. Mode 0 passes the option's URL and the
 * content's first episode to PlaybackLauncher.playEpisode. Mode 1 passes the first option's URL,
 * the first episode of the first season, the media and the stream at position to
 * EpisodeListOwner.startStreamPlayback. Mode 1 always hides the dialog after its call, while mode
 * 0 hides it only when an episode was played.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksCallback;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.PlaybackLauncher;

import casting.MediaObserver;

import app.resolver.ChoiceDialogBuilder;

import quality.QualityOption;

import tf.HomeContent;

import app.ads.ui.EpisodeDetailController.EpisodeListOwner;
import app.ads.ui.StreamFallbackCallback;

import episodes.Episode;

import settings.AppSettings;

/**
 * Two behaviours chosen by the constructor. Mode 0 streams the first episode of a HomeContent at the
 * chosen quality. Mode 1 plays a Media's first episode. holder and episode change type with mode,
 * and the casts in onClick rely on that pairing.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * An AnimeLinksCallback in mode 0 and a StreamFallbackCallback in mode 1, stored under their
     * common listener interface.
     */
    public final ChoiceDialogBuilder.ChoiceDialogListener holder;
    public final int mode;
    /**
     * A HomeContent in mode 0 and a Media in mode 1.
     */
    public final Object episode;
    public final ArrayList items;
    /**
     * In mode 0 this indexes items; in mode 1 it indexes the first episode's stream list.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * Mode 0 constructor, used by the dialog built from a HomeContent.
     */
    public EpisodeActionClickListener(AnimeLinksCallback animeLinksCallback, HomeContent homeContent, ArrayList arrayList, int position, Dialog dialog) {
        this.mode = 0;
        this.holder = animeLinksCallback;
        this.episode = homeContent;
        this.items = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int outputItems;
        // Any mode other than 0 falls to the default branch, which treats holder and episode as
        // mode 1 types.
        switch (this.mode) {
            case 0:
                AnimeLinksCallback animeLinksCallback = (AnimeLinksCallback) this.holder;
                // The loop runs at most once. An empty episode list plays nothing and leaves the
                // dialog shown.
                Iterator<Episode> it = ((HomeContent) this.episode).all().iterator();
                while (it.hasNext()) {
                    Episode episode = it.next();
                    MediaObserver observer = animeLinksCallback.owner;
                    AnimeDetailsActivity activity = observer.outer;
                    String str = ((QualityOption) this.items.get(this.position)).url;
                    AppSettings app = observer.outer.settings;
                    // Only the first episode is launched with the chosen URL, then the dialog
                    // is hidden.
                    PlaybackLauncher.playEpisode(activity, str, episode);
                    this.dialog.hide();
                    break;
                }
                return;
            default:
                StreamFallbackCallback streamFallbackCallback = (StreamFallbackCallback) this.holder;
                // This branch takes the URL from the first option regardless of position, and
                // position picks the stream instead.
                String str2 = ((QualityOption) this.items.get(0)).url;
                outputItems = this.position;
                Media media = (Media) this.episode;
                // Needs a first season with a first episode that has more than position streams.
                // Otherwise get throws and the dialog stays visible.
                EpisodeListOwner.startStreamPlayback(streamFallbackCallback.owner, str2, media.getSeasons().get(0).getEpisodes().get(0), media, media.getSeasons().get(0).getEpisodes().get(0).getStreams().get(outputItems));
                this.dialog.hide();
                return;
        }
    }

    /**
     * Mode 1 constructor; its parameter order differs from the mode 0 one.
     */
    public EpisodeActionClickListener(int position, Dialog dialog, Media media, ArrayList arrayList, StreamFallbackCallback streamFallbackCallback) {
        this.mode = 1;
        this.holder = streamFallbackCallback;
        this.items = arrayList;
        this.episode = media;
        this.position = position;
        this.dialog = dialog;
    }
}
