/*
 * Handles a pick from the stream source list for a media item. The chosen source may first
 * overwrite the shared AppConfig token and name. Its fields then route playback to an embed page,
 * a quality loader, a cast device, a player chooser dialog or the in-app player.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import app.common.AppConfig;
import app.streams.StreamSource;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EmbedActivity;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    private final MovieDetailsActivity activity;
    private final Media media;

    public StreamSourceClickListener(final MovieDetailsActivity activity, final Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // which indexes media.getVideos(). A non-empty token or name overwrites the static
        // AppConfig value. An empty or null one keeps the earlier value.
        if (this.media.getVideos().get(which).getUserToken() != null
                && !this.media.getVideos().get(which).getUserToken().isEmpty()) {
            AppConfig.userToken = this.media.getVideos().get(which).getUserToken();
        }

        if (this.media.getVideos().get(which).getName() != null
                && !this.media.getVideos().get(which).getName().isEmpty()) {
            AppConfig.appName = this.media.getVideos().get(which).getName();
        }

        // Type 1 is checked first, so an embed source opens EmbedActivity with its link under the
        // "link" extra even when its qualityMode is also 1.
        if (this.media.getVideos().get(which).getType() == 1) {
            final String streamLink = this.media.getVideos().get(which).getLink();
            final Intent embedIntent = new Intent(this.activity, EmbedActivity.class);
            embedIntent.putExtra("link", streamLink);
            this.activity.startActivity(embedIntent);
        } else if (this.media.getVideos().get(which).getQualityMode() == 1) {
            final StreamSource selectedStream = this.media.getVideos().get(which);
            // The callback is assigned before show is called. It carries the media, the index and
            // the source, and it replaces any earlier listener on the shared launcher.
            this.activity.videoLauncher.listener = new QualityLoadCallback(
                    this.activity, this.media, which, selectedStream);
            this.activity.videoLauncher.show(selectedStream.getLink());
        } else {
            // A connected cast session takes priority over both local players; a session that
            // exists but is not connected falls through to the player setting.
            if (this.activity.castSession != null && this.activity.castSession.isConnected()) {
                this.activity.castToDevice(this.media,
                        this.media.getVideos().get(which).getLink());
            } else if (this.activity.appSettings.getSettings().getPlayerChooser() == 1) {
                // Player chooser value 1 shows a choice dialog, and any other value, such as 0,
                // goes straight to the internal player.
                this.activity.showStreamPlayerDialog(this.media,
                        this.media.getVideos().get(which).getLink(),
                        this.media.getVideos().get(which));
            } else {
                this.activity.playWithInternalPlayer(this.media,
                        this.media.getVideos().get(which).getLink(),
                        this.media.getVideos().get(which));
            }
        }
    }
}
