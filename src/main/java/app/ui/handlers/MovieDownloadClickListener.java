/*
 * Handles a tap on a dialog option: it plays the stored URL for the media with the given
 * StreamSource through the activity, then cancels the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.streams.StreamSource;

public final class MovieDownloadClickListener implements View.OnClickListener {
    public final StreamSource callback;
    public final Dialog dialog;
    /**
     * The activity whose playback method runs on click.
     */
    public final MovieDetailsActivity event;
    public final Media media;
    public final String url;

    public MovieDownloadClickListener(Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, StreamSource streamSource, String str) {
        this.event = movieDetailsActivity;
        this.media = media;
        this.url = str;
        this.callback = streamSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.event;
        Media media = this.media;
        int i = MovieDetailsActivity.DEFAULT_FLAGS;
        // Playback starts before the dialog is cancelled, so the stored dialog stays valid until
        // the call returns.
        movieDetailsActivity.playInEasyPlex(media, this.url, this.callback);
        this.dialog.cancel();
    }
}
