/*
 * Refreshes the comments list after a comment is posted. It reaches through the
 * CommentPostObserver2 chain to the presenter's adapter and replaces the adapter's comments. It
 * then scrolls to the top and updates the empty view and count label held by that observer.
 * Subscribe, completion and error events do nothing.
 */
package app.anime.details;

import android.view.View;

import com.torvalix.R;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CommentsRefreshObserver implements Observer {
    public final CommentPostObserver2 holder;

    public CommentsRefreshObserver(CommentPostObserver2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object o) {
        responses.CommentsResponse response = (responses.CommentsResponse) o;
        this.holder.holder.parent.presenter.progressTracker.setComments(response.getComments(), this.holder.holder.parent.presenter.context, this.holder.holder.parent.presenter.premiumState, this.holder.holder.parent.presenter.viewModel);
        // The list jumps to the first row so the refreshed comments are shown from the top.
        this.holder.list.scrollToPosition(0);
        this.holder.holder.parent.presenter.progressTracker.notifyDataSetChanged();
        // A count of zero shows the empty layout, and any other count hides it.
        if (this.holder.holder.parent.presenter.progressTracker.getItemCount() == 0) {
            this.holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.holder.emptyView.setVisibility(View.GONE);
        }
        this.holder.countText.setText(this.holder.holder.parent.presenter.context.getString(R.string.comments_size, response.getComments().size()));
    }
}
