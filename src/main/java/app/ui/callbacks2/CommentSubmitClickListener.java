/*
 * Posts the text typed in a comment box for a media id through the activity's MediaApi. The result
 * goes to a CommentPostSubscriber, which also receives the view, input, list and status widgets.
 * The request is subscribed on the IO scheduler and observed on the Android main thread, so the
 * network call runs off the UI thread while the subscriber runs where it may touch views. An empty
 * input posts nothing and shows a short toast instead.
 */
package app.ui.callbacks2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.media.manager.MediaManager;
import app.network.MediaApi;
import io.reactivex.schedulers.Schedulers;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final String mediaId;
    public final LinearLayout layout;
    public final EditText commentInput;
    public final TextView statusView;
    public final RecyclerView recyclerView;
    public final SerieDetailsActivity activity;

    public CommentSubmitClickListener(SerieDetailsActivity activity, EditText commentInput, String mediaId, RecyclerView recyclerView, LinearLayout layout, TextView statusView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.statusView = statusView;
    }

    @Override
    public final void onClick(View view) {
        final int result = SerieDetailsActivity.initialState;
        final SerieDetailsActivity activity = this.activity;

        final EditText editText = commentInput;
        final String commentText = editText.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so whitespace-only input still
        // passes and is posted.
        if (!TextUtils.isEmpty(commentText)) {
            final MediaManager manager = activity.apiService;
            final String currentComment = editText.getText().toString();
            final MediaApi genreRepository = manager.genreRepository;
            final String id = mediaId;

            // Each click with non-empty text starts a new request with its own subscriber.
            genreRepository.postComment(currentComment, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentPostSubscriber(activity, view, editText, id, recyclerView, layout, statusView));
            return;
        }

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, activity.getString(R.string.type_comment), 0).show();
    }
}
