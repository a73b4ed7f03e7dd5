/*
 * Reacts to a tap on a stream option in a dialog. It starts the stream only when the episode is
 * available, and otherwise shows a message.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.impl.ru_2;
import com.torvalix.R;

import episodes.Episode;

public final class StreamOptionClickListener implements View.OnClickListener {

    public final CommentsFragment.SourceClickHandler holder;
    public final Episode mediaEntry;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener(int position, Dialog dialog, CommentsFragment.SourceClickHandler holder, Episode mediaEntry) {
        this.holder = holder;
        this.mediaEntry = mediaEntry;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsFragment.SourceClickHandler handler = this.holder;
        handler.getClass();
        Episode mediaEntry = this.mediaEntry;
        // Only status 1 counts as available. For example, status 0 or 2 shows the not-available
        // message and leaves the dialog open.
        if (mediaEntry.getStatus() != 1) {
            Context context = handler.fragment.context;
            ru_2.g(context, R.string.stream_is_currently_not_available_for_this_media, context, 0);
        } else {
            handler.onStreamClicked(mediaEntry, position);
            // The dialog closes only after the handler has taken the stream request.
            dialog.dismiss();
        }
    }
}
