package app.dialogs.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.torvalix.R;

import app.ui.comments.CommentDeleteObserver;
import app.ui.comments.CommentsAdapter;
import comments.Comment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The item click of a comment's long-press menu (app.ads.ActionClickListener): "delete" removes
 * the comment on the server; CommentDeleteObserver then reports it and reloads the list.
 */
public final class HistoryCallbackHandler implements PopupMenu.OnMenuItemClickListener {
    public final CommentsAdapter adapter;
    public final Comment comment;

    public HistoryCallbackHandler(CommentsAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.delete_menu) {
            return false;
        }
        adapter.listener.apiRepository.deleteComment(comment.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentDeleteObserver(adapter));
        return true;
    }
}
