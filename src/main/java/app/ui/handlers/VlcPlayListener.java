/*
 * One listener with two click actions, chosen by which constructor built it. The movie-dialog
 * constructor (kind 0) hands a link to an external video player through an explicit VIEW intent.
 * The history constructor (kind 1) resumes a movie from its first video. Both end by hiding the
 * dialog they were given.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.common.AppConfig;
import app.common.PlaybackLauncher;
import app.dialogs.actions.HistoryDeletionHandler;
import app.streams.StreamSource;
import androidx.lifecycle.MutableLiveData;

public final class VlcPlayListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Holds the String link for kind 0 and the History for kind 1; onClick casts it to match.
     */
    public final Object extra;
    public final Media media;
    public final Dialog dialog;

    public VlcPlayListener(HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback callback, Media media, History history, Dialog dialog) {
        this.kind = 1;
        this.target = callback;
        this.media = media;
        this.extra = history;
        this.dialog = dialog;
    }

    public VlcPlayListener(Dialog dialog, Media media, MovieDetailsActivity activity, StreamSource stream, String link) {
        this.kind = 0;
        this.target = activity;
        this.extra = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        Media media = this.media;
        Object target = this.target;
        switch (kind) {
            case 0: {
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                Context context = (MovieDetailsActivity) target;
                MutableLiveData<String> linkData = PlaybackLauncher.messageLiveData;
                // setPackage restricts the intent to one player app, so no chooser appears; if
                // that app is missing, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                // Data and type are set in one call because setData alone clears any type set
                // earlier.
                intent.setDataAndType(Uri.parse((String) extra), "video/*");
                intent.setPackage("org.videolan.vlc");
                // The title comes from the shared PlaybackLauncher.currentTitle, so it is whatever
                // was last stored there, not read from this media.
                intent.putExtra("title", PlaybackLauncher.currentTitle);
                intent.putExtra("poster", media.getPosterPath());
                Bundle headers = new Bundle();
                headers.putString("User-Agent", AppConfig.appName);
                headers.putString("Referer", AppConfig.userToken);
                // The same header bundle goes under the platform's HTTP headers key and a plain
                // "headers" key, so a player reading either one receives it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    // Fallback opens the player's page in the store app through a market link.
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    context.startActivity(storeIntent);
                }

                dialog.hide();
                return;
            }
            default: {
                HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback callback =
                        (HistoryDeletionHandler.HistoryRemovalHost.MediaDetailsCallback) target;
                // Resumes from the first video in the media's list, passing 0 and the stored
                // history; an empty list throws IndexOutOfBoundsException.
                String link = ((StreamSource) media.getVideos().get(0)).getLink();
                HistoryDeletionHandler.HistoryRemovalHost.resumeMovie(callback.outer, media, 0, (History) extra, link);
                dialog.hide();
                return;
            }
        }
    }
}
