/*
 * Refreshes a comment list after a comment is deleted. It asks the fragment's repository for the
 * episode's comments using the stored settings token, on the io scheduler. The result is delivered
 * on the main thread to a CommentsObserver2, together with the layout and label that show the
 * list.
 */
package app.ui.callbacks2;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.comments.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SubscriptionLoadCallback implements CommentsAdapter.OnDeleteListener {

    public final CommentsFragment owner;
    /**
     * A boxed Integer. If it is null, unboxing in onCommentDeleted throws NullPointerException.
     */
    public final Integer episodeId;
    public final LinearLayout layout;
    public final TextView label;

    public SubscriptionLoadCallback(CommentsFragment owner, Integer episodeId, LinearLayout layout, TextView label) {
        this.owner = owner;
        this.episodeId = episodeId;
        this.layout = layout;
        this.label = label;
    }

    @Override
    public final void onCommentDeleted() {
        CommentsFragment fragment = this.owner;
        fragment.getClass();
        int id = this.episodeId;
        // The token is read when the deletion happens, not when this callback is built.
        String token = fragment.settingsManager.getSettings().token;
        fragment.mediaRepository.requestInterface.getEpisodeComments(id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsObserver2(fragment, this.layout, this.label));
    }
}
