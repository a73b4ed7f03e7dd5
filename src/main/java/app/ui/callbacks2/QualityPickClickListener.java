/*
 * Click handler that selects one stream of an episode by index. It reads the stream at that index
 * once for its link and again as the StreamItem. It passes both, with the position and episode, to
 * the handler's onStreamSelected, then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.episodes.StreamItem;

public final class QualityPickClickListener implements View.OnClickListener {
    public final CommentsFragment.SourceClickHandler callback;
    public final Episode item;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public QualityPickClickListener(CommentsFragment.SourceClickHandler sourceClickHandler, Episode episode, int position, int index, Dialog dialog) {
        this.callback = sourceClickHandler;
        this.item = episode;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentsFragment.SourceClickHandler sourceClickHandler = this.callback;
        sourceClickHandler.getClass();
        Episode episode = this.item;
        // Both reads use the same index, so the link and the stream item describe the same entry.
        // An index outside the streams list throws before the dialog is hidden.
        sourceClickHandler.onStreamSelected(this.position, ((StreamItem) episode.getStreams().get(this.index)).getLink(), episode, (StreamItem) episode.getStreams().get(this.index));
        this.dialog.hide();
    }
}
