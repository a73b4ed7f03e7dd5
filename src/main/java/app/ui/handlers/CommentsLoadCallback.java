/*
 * Runs after a delete dialog reports a deletion: it asks the movie's view model to reload comments
 * and attaches a CommentsObserver, built around an AppComponent over the same activity, movie id
 * and views, to refresh the list.
 */
package app.ui.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

import deletion.DeleteDialog;

public final class CommentsLoadCallback implements DeleteDialog.OnDeleteListener {
    public final LinearLayout container;
    public final TextView countView;
    public final MovieDetailsActivity activity;
    public final String movieId;

    public CommentsLoadCallback(MovieDetailsActivity activity, String movieId, LinearLayout container, TextView countView) {
        this.activity = activity;
        this.movieId = movieId;
        this.container = container;
        this.countView = countView;
    }

    @Override
    public final void onDelete() {
        MovieDetailsActivity activity = this.activity;
        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
        // movieId must parse as an int; otherwise parseInt throws NumberFormatException.
        int movieIdInt = Integer.parseInt(movieId);

        viewModel.loadComments(movieIdInt);
        // Each call registers one more observer with the activity as owner; earlier ones are not
        // removed here.
        activity.movieDetailViewModel.commentsData.observe(activity, new CommentsObserver(new AppComponent(activity, movieId, container, countView), container, countView));
    }
}
