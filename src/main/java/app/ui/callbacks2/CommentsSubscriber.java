/*
 * Applies a loaded comment list to the comment section reached through
 * CommentSubscriber.owner.presenter. The data goes into the presenter's commentsAdapter along with
 * its context, user session and media manager. The list then scrolls to the top, and the container
 * and count label on the subscriber are updated. Only onNext has behaviour.
 */
package app.ui.callbacks2;

import android.view.View;

import tf.HomeContent;
import com.torvalix.R;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reactive subscriber that updates comments data when comments are loaded.
 */
public final class CommentsSubscriber implements Observer {

    public final CommentSubscriber listener;

    public CommentsSubscriber(CommentSubscriber listener) {
        this.listener = listener;
    }

    @Override
    public final void onNext(Object o) {
        // The cast expects HomeContent; each onNext replaces the adapter's whole list rather than
        // appending to it.
        HomeContent comments = (HomeContent) o;
        CommentSubscriber subscriber = listener;
        CommentsSubscriber2 section = subscriber.owner;
        ResumeFragment presenter = section.presenter;

        presenter.commentsAdapter.setComments(
                comments.data(),
                presenter.context,
                presenter.userSession,
                presenter.mediaManager);

        subscriber.commentList.scrollToPosition(0);
        presenter.commentsAdapter.notifyDataSetChanged();

        // container acts as the empty-state view: it is shown when the adapter reports zero rows
        // and hidden otherwise.
        if (presenter.commentsAdapter.getItemCount() == 0) {
            subscriber.container.setVisibility(View.VISIBLE);
        } else {
            subscriber.container.setVisibility(View.GONE);
        }

        // Formatted from the raw data size; for example, two comments fill comments_size with 2.
        String countText = presenter.context.getString(
                R.string.comments_size, comments.data().size());
        subscriber.countView.setText(countText);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * A failed load leaves the previous list, visibility and count as they were.
     */
    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
