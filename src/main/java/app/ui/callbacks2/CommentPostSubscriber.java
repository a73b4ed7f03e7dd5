/*
 * Handles the result of posting a comment on the series details screen. On success it shows a
 * confirmation toast, hides the keyboard and clears the input. It then asks the view model to
 * reload using the episode id and attaches a fresh CommentsObserver3 to the view model's seasons
 * LiveData, so the comment list, empty view and count refresh when new data arrives. A static weak
 * reference remembers the last observer attached here, so each success detaches that observer
 * before adding the new one. A failure only shows a toast, and subscription and completion do
 * nothing.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comments.Comment;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reactive subscriber that handles comment posting responses.
 */
public final class CommentPostSubscriber implements Observer {

    public final SerieDetailsActivity activity;
    public final View rootView;
    public final EditText commentInput;
    public final String episodeId;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentsCount;

    /**
     * Shared by every instance, so the next successful post removes the observer attached by an
     * earlier subscriber. The reference is weak, so it does not keep that observer and its views
     * reachable once the LiveData has dropped it.
     */
    private static WeakReference<CommentsObserver3> lastCommentsObserver;

    public CommentPostSubscriber(SerieDetailsActivity activity, View rootView,
                                 EditText commentInput, String episodeId,
                                 RecyclerView commentsList, LinearLayout emptyView,
                                 TextView commentsCount) {
        this.activity = activity;
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
    }

    /**
     * Touches views and shows a toast, so the source must deliver on the main thread.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object o) {
        // The emitted Comment is only cast here; the refresh below works from the view model, not
        // from this object.
        Comment comment = (Comment) o;
        SerieDetailsActivity activity = this.activity;

        Toast.makeText(activity, activity.getString(R.string.comment_sent), 0).show();

        int stateVal = SerieDetailsActivity.initialState;
        // "input_method" is the input method service name; the null check covers a device that
        // returns no manager.
        Object systemService = activity.getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) systemService;
        if (imm != null) {
            // Uses the root view's window token with no extra flags, so the keyboard is hidden
            // whichever field had focus.
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }

        commentInput.setText("");
        // Integer.parseInt throws NumberFormatException if episodeId is not a decimal integer, and
        // then none of the observer steps below run.
        activity.viewModel.loadEpisodes(Integer.parseInt(episodeId));
        // Each successful post replaces the previous CommentsObserver3 on seasons, which reaches
        // the activity through this subscriber.
        CommentsObserver3 previous = lastCommentsObserver != null ? lastCommentsObserver.get() : null;
        // previous is null on the first post and once the referent has been collected.
        if (previous != null) {
            activity.viewModel.seasons.removeObserver(previous);
        }
        CommentsObserver3 observer = new CommentsObserver3(this, commentsList, emptyView, commentsCount);
        // Stored before observe() so the next success can find and detach this observer.
        lastCommentsObserver = new WeakReference<>(observer);
        // Bound to the activity lifecycle, so LiveData delivers only while the activity is started
        // and drops the observer when it is destroyed; a value already held by seasons is
        // delivered to the new observer once it is active.
        activity.viewModel.seasons.observe(activity, observer);
    }

    /**
     * The Disposable is not stored, so this subscriber cannot cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * A failed post shows a message and keeps the typed text.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(activity, "Comment not sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
