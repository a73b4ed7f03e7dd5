/*
 * Sends the typed comment when the submit button is clicked: empty input shows a prompt, otherwise
 * the text is posted through the media API on an IO thread and the result is handed, on the main
 * thread, to a CommentPostObserver that carries the same views along.
 */
package app.anime.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.network.MediaApi;

import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CommentSubmitListener
        implements android.view.View.OnClickListener {

    public final AnimeDetailsActivity activity;

    public final EditText commentInput;

    public final String mediaId;

    public final RecyclerView commentList;

    public final LinearLayout emptyView;

    public final TextView countView;

    public CommentSubmitListener(AnimeDetailsActivity activity, EditText commentInput, String mediaId, RecyclerView commentList, LinearLayout emptyView, TextView countView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;

        // TextUtils.isEmpty only rejects zero-length text, so a comment made only of spaces is
        // still posted.
        if (!TextUtils.isEmpty(this.commentInput.getText().toString())) {
            MediaApi mediaApi = activity.apiService.mediaApi;
            // The text is read from the field at the moment of the click; the clicked view is
            // passed on so the observer can hide the keyboard from its window.
            mediaApi.postComment(this.commentInput.getText().toString(), this.mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(activity, view, this.commentInput, this.mediaId, this.commentList, this.emptyView, this.countView));
        } else {
            Toast.makeText(activity, activity.getString(R.string.type_comment), Toast.LENGTH_SHORT).show();
        }
    }
}
