package app.ui.callbacks2;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The result of posting a comment on a series episode: confirms it, hides the keyboard, clears the
 * input and reloads the episode's comments into the dialog (CommentsSubscriber). A failed post
 * shows a message and leaves the typed text in place.
 */
public final class CommentSubscriber implements Observer<Object> {
    public final CommentsSubscriber2 owner;
    public final View view;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView commentList;
    public final LinearLayout container;
    public final TextView countView;

    public CommentSubscriber(CommentsSubscriber2 owner, View view, EditText input, Integer episodeId,
                             RecyclerView commentList, LinearLayout container, TextView countView) {
        this.owner = owner;
        this.view = view;
        this.input = input;
        this.episodeId = episodeId;
        this.commentList = commentList;
        this.container = container;
        this.countView = countView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object comment) {
        ResumeFragment presenter = owner.presenter;
        Context context = presenter.context;
        ru_2.g(context, R.string.comment_sent, context, 0);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        input.setText("");
        presenter.mediaManager.requestInterface.getEpisodeComments(episodeId, presenter.appSettings.getSettings().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsSubscriber(this));
    }

    @Override
    public void onError(Throwable e) {
        Context context = owner.presenter.context;
        Toast.makeText(context, "Comment not sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
