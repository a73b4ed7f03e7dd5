/*
 * Handles a click on a quality row in the source dialog. It passes the position, the first
 * stream's link and item, and the episode to the SourceClickHandler's loadStream, then hides the
 * dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.episodes.StreamItem;

public final class QualityClickListener implements View.OnClickListener {
    public final CommentsFragment.SourceClickHandler adapter;
    public final Episode season;
    public final int position;
    public final Dialog dialog;
    public QualityClickListener(int position, Dialog dialog, CommentsFragment.SourceClickHandler adapter, Episode season) {
        this.adapter = adapter;
        this.season = season;
        this.position = position;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        // Both the link and the stream item come from index 0, so getStreams() must be non-empty
        // or get(0) throws.
        String a = season.getStreams().get(0).getLink();
        StreamItem s = season.getStreams().get(0);
        this.adapter.loadStream(this.position, a, season, s);
        dialog.hide();
    }
}
