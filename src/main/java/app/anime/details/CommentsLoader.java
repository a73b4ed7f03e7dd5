/*
 * RxJava observer that fills an episode's comment list when a page of comments arrives. It loads
 * the comments into the presenter's CommentsAdapter, switches the empty view, shows the count and
 * only then wires the send button. Because the send listener is attached in onNext, posting is not
 * possible until a load succeeds; load errors are ignored.
 */
package app.anime.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ui.comments.CommentsAdapter;
import comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import tf.HomeContent;

public final class CommentsLoader implements Observer {

    public final DetailsPresenter.EpisodeViewHolder parent;
    /** {@link #parent}, as the send button's listener reads it. */
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final RecyclerView list; public final LinearLayout emptyView;
    public final TextView countText; public final FloatingActionButton sendButton;
    public final EditText comment; public final Integer mediaId;

    public CommentsLoader(DetailsPresenter.EpisodeViewHolder holder, RecyclerView list, LinearLayout emptyView,
                          TextView countText, FloatingActionButton sendButton, EditText comment, Integer episodeId) {
        this.parent = holder; this.list = list; this.emptyView = emptyView; this.countText = countText;
        this.sendButton = sendButton; this.comment = comment; this.mediaId = episodeId;
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {
    }

    @Override
    public final void onNext(Object t) {
        HomeContent page = (HomeContent) t;
        // The adapter lives on the presenter as progressTracker, so every episode row that loads
        // comments uses this one adapter instance.
        CommentsAdapter adapter = parent.presenter.progressTracker;
        List<Comment> comments = page.getData();
        DetailsPresenter presenter = parent.presenter;
        adapter.setComments(comments, presenter.context, presenter.premiumState, presenter.viewModel);
        list.setAdapter(parent.presenter.progressTracker);
        // The empty state comes from the adapter's count after setComments, not from the page's
        // list.
        if (parent.presenter.progressTracker.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count is the page size; for example, a page of 12 comments formats comments_size
        // with 12.
        countText.setText(parent.presenter.context.getString(R.string.comments_size, page.getData().size()));
        // A new listener is set on each load and replaces the previous one. It receives this
        // loader so it can reach parent and the presenter.
        sendButton.setOnClickListener(new CommentSubmitClickListener(this, comment, mediaId, list, emptyView, countText));
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
