/*
 * Forwards a click on an episode row to the row holder's handleAccessTier with the episode and
 * position fixed when the listener was made.
 */
package app.anime.details;

import android.view.View;

import episodes.Episode;

public final class ItemClickListener
        implements android.view.View.OnClickListener {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    public final Episode item;

    /**
     * Passed unchanged on every click.
     */
    public final int position;

    public ItemClickListener(DetailsPresenter.EpisodeViewHolder adapter, Episode item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.handleAccessTier(this.item, this.position);
    }
}
