/*
 * Sends the text typed in a comment box as a new comment when the send button is clicked.
 * Non-empty text goes through the media manager's genre repository, with the call made on the io
 * scheduler and results observed on the main thread. Those results go to a CommentSubscriber that
 * receives the same section, views and parent id. Empty text makes no request and instead calls a
 * helper with the type_comment string.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.manager.MediaManager;
import com.applovin.impl.ru_2;
import com.torvalix.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener for comment send button.
 */
public final class CommentSendClickListener implements View.OnClickListener {

    public final CommentsSubscriber2 section;
    public final EditText commentInput;
    /**
     * Sent as String.valueOf(parentId), so a null parent id becomes the text "null".
     */
    public final Integer parentId;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentsCount;

    /**
     * Argument order matches the field order; every view passed here is handed on unchanged to
     * CommentSubscriber.
     */
    public CommentSendClickListener(CommentsSubscriber2 section, EditText commentInput,
                                    Integer parentId, RecyclerView commentsList,
                                    LinearLayout emptyView, TextView commentsCount) {
        this.section = section;
        this.commentInput = commentInput;
        this.parentId = parentId;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
    }

    @Override
    public final void onClick(View view) {
        CommentsSubscriber2 section = this.section;
        // The getClass() call has no effect other than throwing NullPointerException when section
        // is null.
        section.getClass();

        EditText commentInput = this.commentInput;
        // TextUtils.isEmpty is true only for null or zero-length text, so input made only of
        // spaces counts as non-empty and is sent.
        boolean isEmpty = TextUtils.isEmpty(commentInput.getText().toString());

        ResumeFragment presenter = section.presenter;
        if (!isEmpty) {
            MediaManager mediaManager = presenter.mediaManager;
            String commentText = commentInput.getText().toString();
            Integer parentId = this.parentId;
            String idStr = String.valueOf(parentId);

            // Each click starts its own request; subscribeOn puts the network call on the io pool
            // and observeOn moves the callbacks to the main thread, where CommentSubscriber works
            // with the views.
            mediaManager.genreRepository.addComment(commentText, idStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubscriber(
                            section, view, commentInput, parentId,
                            commentsList, emptyView, commentsCount));
        } else {
            Context context = presenter.context;
            // Reached only for empty input; no request is made on this path.
            ru_2.g(context, R.string.type_comment, context, 0);
        }
    }
}
