package app.ui.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.ui.comments.CommentsAdapter;

/**
 * Runs after a comment is deleted in the movie's comments dialog (ActionClickListener2). It
 * reloads the movie's comments and lets CommentsObserver update the list, the empty placeholder
 * and the count.
 */
public final class AppComponent implements CommentsAdapter.OnDeleteListener {
    public final MovieDetailsActivity activity;
    public final String mediaId;
    public final LinearLayout emptyView;
    public final TextView countView;

    public AppComponent(MovieDetailsActivity activity, String mediaId, LinearLayout emptyView, TextView countView) {
        this.activity = activity;
        this.mediaId = mediaId;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onCommentDeleted() {
        // mediaId must be a decimal int string, or parseInt throws before the reload starts.
        activity.movieDetailViewModel.loadComments(Integer.parseInt(mediaId));
        activity.movieDetailViewModel.comments.observe(activity, new CommentsObserver(this, emptyView, countView));
    }
}
