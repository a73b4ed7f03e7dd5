/*
 * Confirms a stream choice made in a dialog. A click starts the stream for the stored episode, URL
 * and stream item through the CommentsFragment, then dismisses the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.episodes.StreamItem;

public final class ConfirmClickListener implements View.OnClickListener {
    public final CommentsFragment adapter;
    public final Episode season;
    public final String url;
    public final StreamItem episode;
    public final Dialog dialog;
    public ConfirmClickListener(CommentsFragment adapter,Episode season,String url,StreamItem episode,Dialog dialog) {
        this.adapter = adapter;
        this.season = season;
        this.url=url;
        this.episode=episode;
        this.dialog=dialog;

    }
    @Override
    public void onClick(View view) {
        // The stream is started before the dialog is dismissed, so if startStream throws, the
        // dialog stays open.
        adapter.startStream(season,url,episode);
        this.dialog.dismiss();

    }
}
