/*
 * Posts the text typed in a comment box when the button is clicked. Non-empty text goes to the
 * repository's addComment together with the parent id. The call runs on the io scheduler, and a
 * CommentPostObserver2 built from the same views handles the reply on the main thread. Empty text
 * shows the type_comment message and sends nothing.
 */
package app.anime.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final CommentsLoader owner;
    public final EditText input;
    public final Integer parentId;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;

    public CommentSubmitClickListener(CommentsLoader owner, EditText editText, Integer num, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        this.owner = owner;
        this.input = editText;
        this.parentId = num;
        this.list = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClass();
        // Only length is tested, so text of three spaces still counts as non-empty and is posted.
        if (!TextUtils.isEmpty(this.input.getText().toString())) {
            // Results arrive on the main thread because the observer updates the list, the empty
            // view and the count label.
            this.owner.holder.this$0.viewModel.apiRepository.addComment(this.input.getText().toString(), String.valueOf(this.parentId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver2(this.owner, view, this.input, this.parentId, this.list, this.emptyView, this.countView));
            return;
        }
        Context context = this.owner.holder.this$0.context;
        ru_2.g(context, R.string.type_comment, context, 0);
    }
}
