/*
 * Fills the comments list from a loaded comments response. onNext replaces the adapter's comments,
 * redraws the list, switches the empty-state layout and writes the count. Subscription, completion
 * and errors are ignored, so a failed load leaves the views as they were.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadObserver implements reactive.StreamObserver {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LinearLayout emptyView;
    public final TextView countView;

    public CommentsLoadObserver(EpisodeAdapter.EpisodeViewHolder holder, LinearLayout emptyView, TextView countView) {
        this.holder = holder;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onSubscribe(@NotNull disposable.Subscription subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object commentListResponse) {
        // The item is cast without a check, so any other type throws ClassCastException.
        comments.CommentsResponse response = (comments.CommentsResponse) commentListResponse;
        this.holder.this$0.commentsAdapter.setComments(response.getComments(), this.holder.this$0.context, this.holder.this$0.authManager, this.holder.this$0.viewModel);
        this.holder.this$0.commentsAdapter.notifyDataSetChanged();
        // The empty layout follows the adapter's own count after setComments. For example, zero
        // items makes it VISIBLE, and one or more items makes it GONE.
        if (this.holder.this$0.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // The label is built from the response list's size through the comments_size format, so an
        // empty list shows 0.
        this.countView.setText(this.holder.this$0.context.getString(R.string.comments_size, response.getComments().size()));
    }
}
