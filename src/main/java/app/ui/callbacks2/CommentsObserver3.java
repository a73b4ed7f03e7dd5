/*
 * Refreshes the series details comment section whenever new comment data arrives. The comment list
 * from HomeContent goes into the activity's cachedData adapter, together with the activity's
 * settings and API service. The list then scrolls back to the top, and the empty view and count
 * label are updated to match. The activity is reached through the CommentPostSubscriber that
 * created this observer.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tf.HomeContent;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Observer for comments data updates.
 */
public final class CommentsObserver3 implements androidx.lifecycle.Observer {

    public final CommentPostSubscriber commentSender;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentsCount;

    public CommentsObserver3(CommentPostSubscriber commentSender, RecyclerView commentsList,
                             LinearLayout emptyView, TextView commentsCount) {
        this.commentSender = commentSender;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast expects HomeContent; a null value passes the cast but throws at
        // comments.data().
        HomeContent comments = (HomeContent) o;
        SerieDetailsActivity activity = commentSender.activity;

        activity.cachedData.setComments(
                comments.data(), activity, activity.userSettings, activity.apiService);
        // Scrolling to the top happens before the notify, so the refreshed list is shown from its
        // first row.
        commentsList.scrollToPosition(0);
        activity.cachedData.notifyDataSetChanged();

        // The empty view follows the adapter's item count, while the label below follows
        // comments.data().size().
        if (activity.cachedData.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The count is formatted into comments_size; for example, three comments fill the string
        // with 3.
        String countStr = activity.getString(R.string.comments_size, comments.data().size());
        commentsCount.setText(countStr);
    }
}
