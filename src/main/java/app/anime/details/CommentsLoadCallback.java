/*
 * Reloads the comments through the activity's view model when the comments adapter reports a
 * deletion, and on the first deletion attaches one CommentsCountObserver that applies every later
 * value of the comments LiveData to the views.
 */
package app.anime.details;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.comments.CommentsAdapter;

import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class CommentsLoadCallback implements CommentsAdapter.OnDeleteListener {

    public final AnimeDetailsActivity activity;

    /**
     * Parsed with Integer.parseInt on each deletion, so it must be a decimal integer or
     * NumberFormatException is thrown.
     */
    public final String episodeId;

    public final LinearLayout emptyView;

    public final TextView countView;

    /**
     * Null until the first deletion and kept afterwards, so later deletions only start a reload
     * whose result the existing observer picks up.
     */
    private CommentsCountObserver countObserver;

    public CommentsLoadCallback(AnimeDetailsActivity activity, String episodeId, LinearLayout emptyView, TextView countView) {
        this.activity = activity;
        this.episodeId = episodeId;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onCommentDeleted() {
        AnimeDetailsActivity activity = this.activity;
        int id = Integer.parseInt(this.episodeId);
        // The reload starts before the observer is attached; LiveData hands its current value to a
        // newly active observer, so the first result still reaches the views.
        activity.animeViewModel.loadComments(id);

        androidx.lifecycle.LiveData comments = activity.animeViewModel.comments;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = activity;
        LinearLayout emptyView = this.emptyView;
        TextView countView = this.countView;

        // The first deletion registers a single observer on the LiveData, bound to the activity
        // lifecycle.
        if (this.countObserver == null) {
            this.countObserver = new CommentsCountObserver(this, emptyView, countView);
            comments.observe(lifecycleOwner, this.countObserver);
        }
    }
}
