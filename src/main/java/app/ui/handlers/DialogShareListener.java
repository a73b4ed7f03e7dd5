/*
 * Share action inside a movie dialog: on click it passes the stored title and media to
 * PlaybackLauncher.shareLink with the movie activity as context, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.common.PlaybackLauncher;
import settings.AppSettings;
import app.streams.StreamSource;

public final class DialogShareListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String title;
    public final Media media;
    public final Dialog dialog;

    public DialogShareListener(Dialog dialog, Media media, MovieDetailsActivity activity, StreamSource stream, String title) {
        this.activity = activity;
        this.title = title;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity host = this.activity;
        AppSettings settings = host.appSettings;
        String title = this.title;
        Media menuProps = this.media;
        PlaybackLauncher.shareLink(host, title, menuProps);
        // hide keeps the dialog instance, unlike dismiss, so the same dialog can be shown again.
        dialog.hide();
    }

}
