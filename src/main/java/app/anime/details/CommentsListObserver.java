/*
 * Applies a reloaded comment list after a successful post: the list goes into the activity's
 * adapter, the view scrolls to the top, and the empty placeholder and count label are updated. It
 * differs from CommentsCountObserver by that scroll and by being created from CommentPostObserver.
 */
package app.anime.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tf.HomeContent;

import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class CommentsListObserver
        implements androidx.lifecycle.Observer {

    public final CommentPostObserver owner;

    public final RecyclerView commentList;

    public final LinearLayout emptyView;

    public final TextView countView;

    public CommentsListObserver(CommentPostObserver owner, RecyclerView commentList, LinearLayout emptyView, TextView countView) {
        this.owner = owner;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onChanged(Object value) {
        HomeContent content = (HomeContent) value;
        AnimeDetailsActivity activity = this.owner.activity;

        activity.playbackState.setComments(content.data(), activity, activity.subscriptionState, activity.apiService);
        // Position 0 brings the top of the list into view; which comment sits there depends on the
        // order of data().
        this.commentList.scrollToPosition(0);
        activity.playbackState.notifyDataSetChanged();
        // An item count of 0 shows the placeholder; any other count hides it.
        if (activity.playbackState.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        String countText = activity.getString(R.string.comments_size, content.data().size());
        this.countView.setText(countText);
    }
}
