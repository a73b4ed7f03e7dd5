package app.ui.handlers;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;
import io.reactivex.functions.Action;

/**
 * An app lambda: adds a movie to the watchlist through the view
 * model's media manager (ActionClickListener runs it on the IO scheduler); a40 is its removal.
 */
public final class AddMovieToWatchlistAction implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public AddMovieToWatchlistAction(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.mediaManager.saveMedia(media);
    }
}
