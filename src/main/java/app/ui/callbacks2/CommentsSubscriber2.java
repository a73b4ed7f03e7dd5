/*
 * Receives a comments response from an RxJava stream and redraws the comment list from it. It
 * hands the comments to the fragment's shared adapter, attaches that adapter to the RecyclerView,
 * toggles the empty view and writes the formatted count. Each emission also builds a new
 * CommentSendClickListener over the same views and the parent id, and sets it on the send button,
 * replacing the previous one. So sending only becomes possible once at least one response has
 * arrived. Subscription, error and completion are ignored.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import responses.CommentsResponse;

import org.jetbrains.annotations.NotNull;

public final class CommentsSubscriber2 implements Observer<CommentsResponse> {
    public final CommentsFragment presenter;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView commentsCount;
    public final FloatingActionButton sendButton;
    public final EditText commentEditText;
    /**
     * Passed unchanged into each send listener; as a boxed Integer it can be null.
     */
    public final Integer parentId;

    public CommentsSubscriber2(CommentsFragment presenter, RecyclerView recyclerView, LinearLayout emptyView,
                       TextView commentsCount, FloatingActionButton sendButton, EditText commentEditText, Integer parentId) {
        this.presenter = presenter;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
        this.sendButton = sendButton;
        this.commentEditText = commentEditText;
        this.parentId = parentId;
    }

    @Override
    public void onNext(CommentsResponse commentsResponse) {
        // Update adapter data
        presenter.commentsAdapter.setComments(commentsResponse.getComments(),
                presenter.context,
                presenter.apiConfig,
                presenter.tokenManager);

        // Set up RecyclerView
        recyclerView.setAdapter(presenter.commentsAdapter);

        // Show/hide empty view
        if (presenter.commentsAdapter.getItemCount() == 0) {
            // The check reads the adapter after setComments, so it reflects whatever the adapter
            // now holds, not the response list directly.
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Update comments count
        String commentText = presenter.context.getString(
                R.string.comments_size,
                commentsResponse.getComments().size()
        );
        // The count comes from the raw response list size and is formatted through the
        // comments_size string resource, independent of the adapter's item count.
        commentsCount.setText(commentText);

        // Create send button click listener
        CommentSendClickListener clickListener = new CommentSendClickListener(
                this,
                commentEditText,
                parentId,
                recyclerView,
                emptyView,
                commentsCount
        );

        sendButton.setOnClickListener(clickListener);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
