package app.ui.callbacks2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ui.comments.CommentsAdapter;

/**
 * Runs after a comment is deleted in the series' comments dialog. It reloads the series' comments
 * and lets CommentCountObserver update the list, the empty placeholder and the count.
 */
public final class SerieDetailsInitCallback implements CommentsAdapter.OnDeleteListener {
    public final SerieDetailsActivity activity;
    public final String mediaId;
    public final LinearLayout emptyView;
    public final TextView countView;

    public SerieDetailsInitCallback(SerieDetailsActivity activity, String mediaId, LinearLayout emptyView, TextView countView) {
        this.activity = activity;
        this.mediaId = mediaId;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onCommentDeleted() {
        // mediaId must be a decimal int string, or parseInt throws before the reload starts.
        activity.viewModel.fetchComments(Integer.parseInt(mediaId));
        activity.viewModel.comments.observe(activity, new CommentCountObserver(this, emptyView, countView));
    }
}
