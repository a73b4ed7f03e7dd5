/*
 * Handles a quality choice made over a HomeContent's episode list. The path from the callback goes
 * through owner.owner.outer to the details activity. The QualityOption at position supplies the
 * URL that PlaybackLauncher.playEpisode receives with the first episode.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksCallback;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.PlaybackLauncher;

import casting.MediaObserver;

import quality.QualityOption;

import tf.HomeContent;

import episodes.Episode;

import settings.AppSettings;

/**
 * Opens the first episode of the content with one chosen quality URL, then hides the dialog.
 */
public final class DownloadAllClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeContent episodes;
    public final ArrayList items;
    public final AnimeLinksCallback owner;
    /**
     * Index into items; an index outside the list throws at click time.
     */
    public final int position;

    public DownloadAllClickListener(AnimeLinksCallback animeLinksCallback, HomeContent homeContent, ArrayList arrayList, int position, Dialog dialog) {
        this.owner = animeLinksCallback;
        this.episodes = homeContent;
        this.items = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeLinksCallback animeLinksCallback = this.owner;
        // The loop breaks after its first pass, so it works as a check that a first episode
        // exists. With an empty list nothing plays and the dialog stays visible.
        Iterator<Episode> it = this.episodes.all().iterator();
        while (it.hasNext()) {
            Episode next = it.next();
            MediaObserver observer = animeLinksCallback.owner;
            AnimeDetailsActivity activity = observer.outer;
            // Because the option is read inside the loop, an invalid position only throws when
            // there is at least one episode.
            String str = ((QualityOption) this.items.get(this.position)).url;
            AppSettings app = observer.outer.settings;
            PlaybackLauncher.playEpisode(activity, str, next);
            // Only the first episode is opened, then the dialog is hidden.
            this.dialog.hide();
            break;
        }
    }
}
