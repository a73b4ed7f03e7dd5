/*
 * Refreshes the comments dialog each time the movie's comments LiveData emits. It passes the
 * comment list to the adapter held on the activity, shows or hides the empty-state layout, updates
 * the count text and attaches a new send-button listener. It holds only the dialog's views and the
 * movie id captured when the dialog was built.
 */
package app.ui.handlers;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import tf.HomeContent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class CommentsObserver3 implements Observer {
    public final MovieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String movieId;

    public CommentsObserver3(MovieDetailsActivity movieDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = movieDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyLayout = linearLayout;
        this.countView = textView;
        this.sendButton = floatingActionButton;
        this.input = editText;
        this.movieId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // setComments runs before setAdapter, so the adapter already holds the new list when it is
        // attached, and the item count check below reads that same adapter.
        movieDetailsActivity.analyticsTracker.setComments(homeContent.getComments(), movieDetailsActivity, movieDetailsActivity.userSession, movieDetailsActivity.mediaRepository);
        this.recyclerView.setAdapter(movieDetailsActivity.analyticsTracker);
        if (movieDetailsActivity.analyticsTracker.getItemCount() == 0) {
            // 0 is VISIBLE and 8 is GONE, so the empty layout shows only when the adapter has no
            // items.
            this.emptyLayout.setVisibility(0);
        } else {
            this.emptyLayout.setVisibility(8);
        }
        this.countView.setText(movieDetailsActivity.getString(R.string.comments_size, Integer.valueOf(homeContent.getComments().size())));
        // Each emission attaches a new CommentSubmitListener that replaces the previous one, so
        // only the latest listener stays on the button.
        this.sendButton.setOnClickListener(new CommentSubmitListener(movieDetailsActivity, this.input, this.movieId, this.recyclerView, this.emptyLayout, this.countView));
    }
}
