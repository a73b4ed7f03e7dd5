package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import tf.HomeContent;

/**
 * The comments of a series episode reloaded after one was deleted: the dialog's list, its empty
 * view and its count follow the new list.
 */
public final class CommentsObserver2 implements Observer<HomeContent> {
    public final CommentsFragment fragment;
    public final LinearLayout emptyView;
    public final TextView countView;

    public CommentsObserver2(CommentsFragment fragment, LinearLayout emptyView, TextView countView) {
        this.fragment = fragment;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(HomeContent comments) {
        fragment.commentsAdapter.setComments(comments.data(), fragment.context, fragment.apiConfig, fragment.mediaManager);
        emptyView.setVisibility(fragment.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        countView.setText(fragment.context.getString(R.string.comments_size, comments.data().size()));
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
