/*
 * RecyclerView adapter for a comment list. setComments stores the list with the context, session
 * and MediaManager it needs, then refreshes every row. onCreateViewHolder inflates the
 * item_comment data-binding layout into a CommentViewHolder, and onBindViewHolder fills its name,
 * date, message, avatar and delete button. A delete result reaches the list's owner through
 * OnDeleteListener, which CommentDeleteObserver calls after a successful delete.
 */
package app.ui.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;

import app.ads.ActionClickListener;

import app.media.manager.MediaManager;

import java.util.List;

import app.ui.binding.ItemCommentBinding;

import app.common.GlideRequests;
import app.common.GlideRequest;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import comments.Comment;

import zh.ApiConfig;
import com.bumptech.glide.Glide;

public final class CommentsAdapter extends RecyclerView.Adapter {

    public List<Comment> comments;

    public Context context;

    public ApiConfig userSession;

    public MediaManager listener;

    /**
     * Set by the owner and may stay null, in which case a successful delete notifies no one.
     */
    public OnDeleteListener deleteListener;

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setComments(List<Comment> cmt, Context ctx, ApiConfig session, MediaManager listener) {
        this.comments = cmt;
        this.context = ctx;
        this.userSession = session;
        this.listener = listener;
        this.notifyDataSetChanged();
    }

    /** The same as setComments, as the movie screen's comment observers call it. */
    public final void setItems(List<Comment> cmt, Context ctx, ApiConfig session, MediaManager listener) {
        setComments(cmt, ctx, session, listener);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no row binds before setComments.
        return this.comments != null ? this.comments.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentsAdapter.CommentViewHolder viewHolder = (CommentsAdapter.CommentViewHolder) holder;
        Comment comment = this.comments.get(position);
        UserAuthInfo myId = new UserAuthInfo();
        myId.setId(comment.getUserId());

        ItemCommentBinding binding = viewHolder.binding;

        binding.userName.setText(comment.getName());
        binding.commentDate.setText(comment.getCreatedAt());
        // 0 is View.VISIBLE; it is reset on every bind so a recycled row does not keep the
        // previous row's hidden button.
        int visibility = 0;

        ((GlideRequest) ((GlideRequests) Glide.with(this.context))
                .asBitmap()
                .load(comment.getImage()))
                .centerCrop()
                .placeholder(R.drawable.mainlogo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.userAvatar);

        binding.commentMessage.setText(comment.getMessage());

        // The delete button is hidden unless the comment belongs to one of the known account ids
        if (!this.userSession.getUser().getId().equals(comment.getUserId()) && !this.userSession.getUser().getId().equals(comment.getUserId())) {
            // 8 is View.GONE. Example: a session user id of 5 and a comment user id of 7 hide the
            // button, while equal ids leave it visible.
            visibility = 8;
        }

        binding.deleteComment.setVisibility(visibility);
        // A new listener is set on every bind, replacing the one tied to the row's previous
        // comment.
        binding.deleteComment.setOnClickListener(new ActionClickListener(3, viewHolder, comment));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row view itself.
        ItemCommentBinding binding = (ItemCommentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, false, null);

        return new CommentsAdapter.CommentViewHolder(binding);
    }

    /**
     * Callback for the owner of the list, run after a comment is deleted.
     */
    public interface OnDeleteListener {
        void onCommentDeleted();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public final ItemCommentBinding binding;

        /** The adapter, as the row's menu listener reads the session and list through it. */
        public final CommentsAdapter outer;

        /**
         * The binding's root view becomes the holder's itemView.
         */
        public CommentViewHolder(@NonNull ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = CommentsAdapter.this;
        }
    }
}
