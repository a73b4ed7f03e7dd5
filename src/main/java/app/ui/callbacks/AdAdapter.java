package app.ui.callbacks;

import com.torvalix.data.local.entity.Media;

import io.reactivex.functions.Action;

/**
 * Takes a movie off the locally kept favourites (ActionClickListener kind 0 when favourites are
 * not synced online); run on io through a CompletableFromAction.
 */
public final class AdAdapter implements Action {
    public final MovieAdapter.MovieViewHolder holder;
    public final Media media;

    public AdAdapter(MovieAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void run() {
        holder.adapter.repository.removeMedia(media);
    }
}
