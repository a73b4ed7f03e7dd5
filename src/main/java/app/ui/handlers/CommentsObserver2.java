/*
 * Applies a loaded comments payload to the movie screen: it replaces the adapter's items, scrolls
 * to the top, shows the empty view only when the adapter is empty, and writes the count into the
 * counter text.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import tf.HomeContent;

public final class CommentsObserver2 implements Observer {
    public final CommentSubscriber owner;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countText;

    public CommentsObserver2(CommentSubscriber owner, RecyclerView list, LinearLayout emptyView, TextView countText) {
        this.owner = owner;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
    }

    @Override
    public final void onChanged(Object data) {
        // The LiveData value is cast to HomeContent; any other type throws ClassCastException.
        HomeContent content = (HomeContent) data;
        MovieDetailsActivity parent = this.owner.activity;

        parent.analyticsTracker.setItems(content.getComments(), parent, parent.userSession, parent.mediaRepository);
        list.scrollToPosition(0);

        parent.analyticsTracker.notifyDataSetChanged();

        // Visibility follows the adapter's count after the refresh, e.g. 0 items shows the empty
        // view and 3 items hides it.
        int visibility = parent.analyticsTracker.getItemCount() == 0 ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visibility);

        // The counter uses the payload's list size, formatted into the comments_size string.
        String commentsText = parent.getString(R.string.comments_size, Integer.valueOf(content.getComments().size()));

        countText.setText(commentsText);

    }
}
