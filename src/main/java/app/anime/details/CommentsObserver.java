/*
 * Reacts to each new comments payload on the anime details screen. It loads the list into the
 * activity's playbackState adapter and attaches that adapter to the RecyclerView. It then shows or
 * hides the empty placeholder, updates the count label and rebinds the send button. The observer
 * keeps only the views and the anime id it was built with; all data arrives through onChanged.
 */
package app.anime.details;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import tf.HomeContent;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyContainer;
    public final String animeId;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText inputField;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.commentsList = recyclerView;
        this.emptyContainer = linearLayout;
        this.countText = textView;
        this.sendButton = floatingActionButton;
        this.inputField = editText;
        this.animeId = str;
    }

    @Override
    public final void onChanged(Object value) {
        AnimeDetailsActivity as = this.activity;
        HomeContent homeContent = (HomeContent) value;
        // setComments must run before setAdapter and getItemCount, so that the emptiness check
        // below sees the new list rather than the previous one.
        as.playbackState.setComments(homeContent.data(), as, as.subscriptionState, as.apiService);
        this.commentsList.setAdapter(as.playbackState);
        if (as.playbackState.getItemCount() == 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. The placeholder takes no space at all when
            // comments exist.
            this.emptyContainer.setVisibility(0);
        } else {
            LinearLayout linearLayout = this.emptyContainer;
            linearLayout.setVisibility(8);
        }
        // The label counts the raw data list, while the placeholder check uses the adapter's item
        // count.
        String string = as.getString(R.string.comments_size, new Object[]{Integer.valueOf(homeContent.data().size())});
        TextView textView = this.countText;
        textView.setText(string);
        // A new CommentSubmitListener is built on every emission, and setOnClickListener replaces
        // the previous one, so the send button holds one listener at a time.
        CommentSubmitListener commentSubmitListener = new CommentSubmitListener(as, this.inputField, this.animeId, this.commentsList, this.emptyContainer, textView);
        this.sendButton.setOnClickListener(commentSubmitListener);
    }
}
