/*
 * Handles a tap on one option in a quality-choice dialog for resuming an episode. It reads the
 * QualityOption at the stored position and passes its URL to
 * AnimeDetailsActivity.launchPlayerWithQuality, together with the saved history, episode content
 * and media. Then it hides the dialog.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksCallback;

import java.util.ArrayList;

import quality.QualityOption;

import tf.HomeContent;

public final class ContinueWatchingClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeContent episodes;
    public final History history;
    /**
     * Stores the caller's list reference, so the option is looked up at click time.
     */
    public final ArrayList items;
    public final Media media;
    public final AnimeLinksCallback owner;
    public final int position;

    public ContinueWatchingClickListener(AnimeLinksCallback animeLinksCallback, ArrayList arrayList, int position, History history, HomeContent homeContent, Media media, Dialog dialog) {
        this.owner = animeLinksCallback;
        this.items = arrayList;
        this.position = position;
        this.history = history;
        this.episodes = homeContent;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityOption qualityOption = (QualityOption) this.items.get(this.position);
        // The activity is reached through owner.owner.outer, which leads from the callback to the
        // details screen that opened the dialog.
        AnimeDetailsActivity.launchPlayerWithQuality(this.owner.owner.outer, qualityOption.url, this.history, this.episodes, this.media);
        // hide keeps the Dialog object and only removes it from view.
        this.dialog.hide();
    }
}
