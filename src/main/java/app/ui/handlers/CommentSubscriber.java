/*
 * Holds the views of a movie's comments area and, once a post succeeds, reloads that movie's
 * comments and binds a fresh CommentsObserver2 to the view model's comment data so the list, empty
 * view and counter refresh. The reload is requested before the new observer is attached.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import comments.Comment;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Result of posting a comment. A successful post shows a toast, hides the keyboard, clears the
 * input and reloads the comments. A failed post shows a message and keeps the typed text.
 */
public final class CommentSubscriber implements Observer {
    public final MovieDetailsActivity activity;
    public final View inputView;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countText;

    /**
     * Shared by every CommentSubscriber; the weak reference yields null once its observer is
     * collected, and then nothing is removed before the new one is added.
     */
    private static WeakReference<CommentsObserver2> lastCommentsObserver;

    public CommentSubscriber(MovieDetailsActivity activity, View inputView, EditText commentInput, String movieId, RecyclerView list, LinearLayout emptyView, TextView countText) {
        this.activity = activity;
        this.inputView = inputView;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object data) {
        Comment comment = (Comment) data;
        MovieDetailsActivity host = this.activity;

        Toast.makeText(host, host.getString(R.string.comment_sent), Toast.LENGTH_SHORT).show();

        int flags = MovieDetailsActivity.DEFAULT_FLAGS;
        // getSystemService may return null, so the keyboard is hidden only when the manager
        // exists.
        InputMethodManager inputMethodManager = (InputMethodManager) host.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
        commentInput.setText("");
        // movieId must be a decimal string or parseInt throws NumberFormatException; LiveData
        // hands its current value to an observer that is attached while the owner is active.
        host.movieDetailViewModel.loadComments(Integer.parseInt(movieId));
        // Each successful post replaces the previous observer bound to the activity's lifecycle.
        CommentsObserver2 previous = lastCommentsObserver != null ? lastCommentsObserver.get() : null;
        if (previous != null) {
            host.movieDetailViewModel.commentsData.removeObserver(previous);
        }
        CommentsObserver2 observer = new CommentsObserver2(this, list, emptyView, countText);
        lastCommentsObserver = new WeakReference<>(observer);
        // The activity is the lifecycle owner, so updates reach the observer only while the
        // activity is active.
        host.movieDetailViewModel.commentsData.observe(host, observer);
    }

    /**
     * No subscription handle is kept, so the post cannot be cancelled from here.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The throwable itself is neither logged nor shown.
        Toast.makeText(activity, "Comment not sent", Toast.LENGTH_SHORT).show();
    }

}
