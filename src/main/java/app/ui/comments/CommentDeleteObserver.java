/*
 * RxJava observer for a comment-delete request that reports the outcome through the adapter's
 * context. On an item it passes the comment_deleted string to ru_2.g, then notifies the adapter's
 * delete listener if one is set. On error it passes comment_not_deleted and notifies no listener.
 * The delivered item's value is not read.
 */
package app.ui.comments;

import android.annotation.SuppressLint;
import android.content.Context;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteObserver implements Observer {
    public final CommentsAdapter adapter;

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object delete) {
        Context context = this.adapter.context;
        ru_2.g(context, R.string.comment_deleted, context, 0);

        // The listener is optional, so a null field just skips the callback.
        if (this.adapter.deleteListener != null) {
            CommentsAdapter.OnDeleteListener listener = this.adapter.deleteListener;

            listener.onCommentDeleted();
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Context context = this.adapter.context;
        ru_2.g(context, R.string.comment_not_deleted, context, 0);
    }

    public CommentDeleteObserver(CommentsAdapter adapter) {
        this.adapter = adapter;
    }
}
