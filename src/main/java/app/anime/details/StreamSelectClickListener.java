/*
 * Click handler for the in-app player button of the stream sheet. It takes the QualityOption at
 * index in links and calls AnimeDetailsActivity.launchPlayerWithQuality with the activity reached
 * through presenter.owner.outer, that URL, the history, the episode info in source and the media.
 * It then hides the sheet.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.animes.AnimeLinksFallbackCallback;

import java.util.ArrayList;

import tf.HomeContent;
import quality.QualityOption;

public final class StreamSelectClickListener implements View.OnClickListener {
    public final AnimeLinksFallbackCallback presenter;
    public final ArrayList links;
    /**
     * Position picked in the outer link dialog, not a position within this sheet.
     */
    public final int index;
    public final History history;
    public final HomeContent source;
    public final Media media;
    public final Dialog dialog;

    public StreamSelectClickListener(AnimeLinksFallbackCallback animeLinksFallbackCallback, ArrayList arrayList, int i, History history2, HomeContent homeContent, Media media2, Dialog dialog2) {
        this.presenter = animeLinksFallbackCallback;
        this.links = arrayList;
        this.index = i;
        this.history = history2;
        this.source = homeContent;
        this.media = media2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        AnimeLinksFallbackCallback animeLinksFallbackCallback = this.presenter;
        AnimeDetailsActivity.launchPlayerWithQuality(animeLinksFallbackCallback.owner.outer, ((QualityOption) this.links.get(this.index)).url, this.history, this.source, this.media);
        // The sheet is hidden only after the launch call returns, so it stays up if the lookup or
        // the launch throws.
        this.dialog.hide();
    }
}
