package detailviews;

import android.content.Context;
import android.content.Intent;

import app.common.PlaybackLauncher;
import app.resolver.ChoiceDialogBuilder;
import app.streams.StreamSource;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EmbedActivity;

import settings.AppSettings;

/**
 * A title's streams on the movie screen, once its access and ad gates have let the user through:
 * a stream opens in the embedded web player, through the link resolver's quality list, or
 * straight in the built-in player. Its stream handlers, play and download alike, reach it through
 * a {@link ViewHolder}.
 */
public final class AdsStarter {
    public MovieDetailsActivity activity;
    public Context context;
    public Media media;
    public AppSettings settings;
    public AppSettings appSettings;
    public ChoiceDialogBuilder choiceDialog;

    /** The play and download steps of one stream. */
    public final class ViewHolder {
        public final AdsStarter starter = AdsStarter.this;
        /** The same starter, as the download handlers name it. */
        public final AdsStarter outer = AdsStarter.this;

        /** Opens the stream at url by its kind: embedded, to resolve, or direct. */
        public void openStream(StreamSource source, String url) {
            if (source.getEmbed() == 1) {
                activity.startActivity(new Intent(activity, EmbedActivity.class).putExtra("link", url));
            } else if (source.getSupportedHosts() == 1) {
                choiceDialog = new ChoiceDialogBuilder(activity);
                choiceDialog.listener = new QualityLoadCallback(this, source);
                choiceDialog.load(url);
            } else {
                playUrl(this, source, url);
            }
        }

        /** Plays a resolved or direct link of the stream in the built-in player. */
        public static void playUrl(ViewHolder holder, StreamSource source, String url) {
            PlaybackLauncher.playMedia(holder.starter.activity, url, holder.starter.media, source);
        }

        /** Hands a link of the stream to the download managers. */
        public void handleDownload(StreamSource source, String url) {
            PlaybackLauncher.startDownload(context, url, media, appSettings, null, false);
        }
    }
}
