/*
 * On click, checks the comment field and, if it has text, sends the comment with its parent id
 * through the activity's repository. The result goes to a CommentSubscriber, along with the views
 * that subscriber updates.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Handles comment submission with validation and API call.
 */
public final class CommentSubmitListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String parentId;
    public final RecyclerView list;
    public final LinearLayout container;
    public final TextView countView;

    public CommentSubmitListener(MovieDetailsActivity activity, EditText input,
                                 String parentId, RecyclerView list,
                                 LinearLayout container, TextView countView) {
        this.activity = activity;
        this.input = input;
        this.parentId = parentId;
        this.list = list;
        this.container = container;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty only rejects empty text, so a comment made only of whitespace is still
        // sent.
        if (!TextUtils.isEmpty(input.getText().toString())) {
            // The request runs on the io scheduler, and the subscriber's callbacks run on the main
            // thread, where the views can be changed.
            activity.mediaRepository.genreRepository
                    .addComment(input.getText().toString(), parentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubscriber(activity, view, input, parentId, list, container, countView));
        } else {
            // Empty input only shows a short toast; no request is made.
            Toast.makeText(activity, activity.getString(R.string.type_comment), Toast.LENGTH_SHORT).show();
        }
    }
}
