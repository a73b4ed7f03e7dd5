package app.anime.details;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.comments.CommentsAdapter;

import com.torvalix.ui.animes.AnimeDetailsActivity;

/**
 * Runs after a comment is deleted. It reloads the comments for episodeId and updates the count and
 * the empty placeholder.
 */
public final class CommentsLoadCallback implements CommentsAdapter.OnDeleteListener {

    public final AnimeDetailsActivity activity;

    public final String episodeId;

    public final LinearLayout emptyView;

    public final TextView countView;

    public CommentsLoadCallback(AnimeDetailsActivity activity, String episodeId, LinearLayout emptyView, TextView countView) {
        this.activity = activity;
        this.episodeId = episodeId;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onCommentDeleted() {
        AnimeDetailsActivity activity = this.activity;
        // episodeId must be a decimal int string. Otherwise Integer.parseInt throws
        // NumberFormatException before any reload starts.
        int id = Integer.parseInt(this.episodeId);
        activity.animeViewModel.loadComments(id);

        androidx.lifecycle.LiveData comments = activity.animeViewModel.comments;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = activity;
        LinearLayout emptyView = this.emptyView;
        TextView countView = this.countView;

        // Each deletion registers another observer on the same LiveData, bound to the activity
        // lifecycle.
        comments.observe(lifecycleOwner, new CommentsCountObserver(this, emptyView, countView));
    }
}
