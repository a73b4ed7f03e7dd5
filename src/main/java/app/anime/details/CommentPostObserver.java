/*
 * Receives the result of posting a comment on the main thread and refreshes the comment list
 * through the activity's view model, attaching a new list observer each time a post succeeds.
 */
package app.anime.details;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import comments.Comment;
import io.reactivex.Observer;

import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

/**
 * Handles a posted comment: confirm it, hide the keyboard, clear the input, then reload the list.
 * onError shows a message, and a failed post keeps the typed text so it can be sent again.
 */
public final class CommentPostObserver implements Observer {

    public final AnimeDetailsActivity activity;

    /**
     * The clicked view; only its window token is used, to hide the keyboard from that window.
     */
    public final View view;

    public final EditText commentInput;

    /**
     * Must hold a decimal integer, because onNext parses it with Integer.parseInt and a
     * non-numeric value throws NumberFormatException.
     */
    public final String mediaId;

    public final RecyclerView commentList;

    public final LinearLayout emptyView;

    public final TextView countView;

    public CommentPostObserver(AnimeDetailsActivity activity, View view, EditText commentInput, String mediaId, RecyclerView commentList, LinearLayout emptyView, TextView countView) {
        this.activity = activity;
        this.view = view;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object next) {
        // The posted Comment is cast but not otherwise read; the success alone drives the steps
        // below.
        Comment comment = (Comment) next;
        String sentText = this.activity.getString(R.string.comment_sent);
        Toast.makeText(activity, sentText, Toast.LENGTH_SHORT).show();
        // Hide the soft keyboard
        Object service = this.activity.getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) service;
        // getSystemService may return null, in which case the keyboard step is skipped instead of
        // failing.
        if (inputMethodManager != null) {
            View view = this.view;
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        commentInput.setText("");
        int id = Integer.parseInt(this.mediaId);
        // The reload is started before observing; the new CommentsListObserver then gets the
        // LiveData's current value and later updates, each time resetting the adapter, scrolling
        // to the top and updating the empty view and count. Each successful post adds one more
        // observer bound to the activity lifecycle.
        this.activity.animeViewModel.loadComments(id);
        LiveData comments = this.activity.animeViewModel.comments;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.activity;
        comments.observe(lifecycleOwner, new CommentsListObserver(this, commentList, emptyView, countView));
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        String message = throwable.getLocalizedMessage();
        // getLocalizedMessage can return null, so a fixed fallback text is shown in that case.
        Toast.makeText(activity, message != null ? message : "Comment not sent", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onComplete() {
    }
}
