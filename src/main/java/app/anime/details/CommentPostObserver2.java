/*
 * RxJava observer for the comment-post request; the class comment describes its outcomes. It
 * carries the views and episode id it got from CommentsLoader so that the follow-up fetch can
 * reach them, and it passes itself to CommentsRefreshObserver.
 */
package app.anime.details;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the result of posting a comment: it confirms, hides the keyboard, clears the input and
 * reloads this episode's comments. A failed post shows a message and leaves the typed text in
 * place; completion does nothing.
 */
public final class CommentPostObserver2 implements Observer {

    /**
     * mediaId holds the id passed in as episodeId and keys the comment reload. holder leads to the
     * presenter's context, settings and repository.
     */
    public final CommentsLoader holder; public final View rootView; public final EditText comment; public final Integer mediaId;
    public final RecyclerView list; public final LinearLayout emptyView; public final TextView countText;

    public CommentPostObserver2(CommentsLoader holder, View rootView, EditText comment, Integer episodeId,
                                RecyclerView list, LinearLayout emptyView, TextView countText) {
        this.holder = holder; this.rootView = rootView; this.comment = comment; this.mediaId = episodeId;
        this.list = list; this.emptyView = emptyView; this.countText = countText;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {
    }

    @Override
    public final void onNext(Object t) {
        Comment comment = (Comment) t;
        Context context = holder.parent.presenter.context;
        ru_2.g(context, R.string.comment_sent, context, 0);
        // getSystemService may return null, which is why the check is there. The window token
        // comes from rootView, not from the input field.
        InputMethodManager imm = (InputMethodManager) holder.parent.presenter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
        this.comment.setText("");
        int mediaId = this.mediaId.intValue();
        // The reload is requested with the signed-in user's id from the auth settings.
        String userId = holder.parent.presenter.settingsProvider.getAuth().id;
        // The fetch runs on the io scheduler and its results are delivered on the Android main
        // thread.
        holder.parent.presenter.viewModel.apiRepository.fetchComments(mediaId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsRefreshObserver(this));
    }

    @Override
    public final void onError(Throwable e) {
        Context context = holder.parent.presenter.context;
        // Only a short fixed message is shown; the Throwable is neither logged nor displayed.
        Toast.makeText(context, "Comment not sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
