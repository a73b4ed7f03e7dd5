/*
 * Same shape as VlcPlayListener but for a different external player package. Kind 0, from the
 * movie dialog, sends the link with title, poster and headers to that app or to its store page.
 * Kind 1, from history, resumes an episode using the first stream of the first episode. The dialog
 * is hidden after either action.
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
import tf.HomeContent;
import episodes.Episode;
import app.episodes.StreamItem;
import app.dialogs.actions.HistoryDeletionHandler;
import app.streams.StreamSource;
import androidx.lifecycle.MutableLiveData;

public final class WebVideoPlayListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Holds a String link for kind 0 and a HomeContent for kind 1.
     */
    public final Object url;
    /**
     * Holds a Media for kind 0 and a History for kind 1.
     */
    public final Object media;
    public final Dialog dialog;

    public WebVideoPlayListener(HistoryDeletionHandler.HistoryRemovalHost.EpisodeHolder holder, HomeContent content, History history, Dialog dialog) {
        this.kind = 1;
        this.target = holder;
        this.url = content;
        this.media = history;
        this.dialog = dialog;
    }

    public WebVideoPlayListener(Dialog dialog, Media media, MovieDetailsActivity activity, StreamSource stream, String link) {
        this.kind = 0;
        this.target = activity;
        this.url = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object media = this.media;
        Object url = this.url;
        Object target = this.target;
        switch (kind) {
            case 0: {
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                Context context = (MovieDetailsActivity) target;
                MutableLiveData<String> linkData = PlaybackLauncher.messageLiveData;
                Media item = (Media) media;
                // The media's name is used when the title is null or empty, e.g. title "" and name
                // "X" gives "X"; the choice is written to the shared
                // PlaybackLauncher.currentTitle, so it outlives this click.
                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    PlaybackLauncher.currentTitle = item.getTitle();
                } else {
                    PlaybackLauncher.currentTitle = item.getName();
                }

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) url), "video/*");
                // An explicit package means no chooser; a missing app makes startActivity throw
                // ActivityNotFoundException, caught below.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", PlaybackLauncher.currentTitle);
                intent.putExtra("poster", item.getPosterPath());
                Bundle headers = new Bundle();
                headers.putString("User-Agent", AppConfig.appName);
                headers.putString("Referer", AppConfig.userToken);
                // Headers are sent under both the platform key and a plain "headers" key so the
                // player can read either.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context.startActivity(storeIntent);
                }

                dialog.hide();
                return;
            }
            default: {
                HistoryDeletionHandler.HistoryRemovalHost.EpisodeHolder holder =
                        (HistoryDeletionHandler.HistoryRemovalHost.EpisodeHolder) target;
                HomeContent content = (HomeContent) url;
                // Both lists are read at index 0, so the content needs at least one episode with
                // at least one stream; otherwise get throws IndexOutOfBoundsException.
                String link = ((StreamItem) ((Episode) content.getEpisodes().get(0)).getStreams().get(0)).getLink();
                // Arguments run owner, content, history, 0, link, which differs from resumeMovie's
                // order of media, 0, history, link.
                HistoryDeletionHandler.HistoryRemovalHost.resumeEpisode(holder.outer, content, (History) media, 0, link);
                dialog.hide();
                return;
            }
        }
    }
}
