/*
 * Handles a pick in the server list dialog for one media: which indexes media.getVideos(). The
 * chosen entry sets the header and user agent held in AppConfig and decides how the link is
 * played. Entries with embed 1 open EmbedActivity with the link. Other entries cast when a
 * connected cast session exists, else use the custom player when settings enable it, else the
 * default player.
 */
package app.streaming.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.Session;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.AppConfig;

public final class ServerSelectionListener implements DialogInterface.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public ServerSelectionListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The header and user agent are written to AppConfig statics when they are non-empty.
        // Otherwise they go back to AppConfig's defaults, so an earlier server's do not apply.
        if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
            AppConfig.userToken = media.getVideos().get(which).getHeader();
        } else {
            AppConfig.userToken = "";
        }
        if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
            AppConfig.appName = media.getVideos().get(which).getUserAgent();
        } else {
            AppConfig.appName = "StreamBox";
        }
        // Only an embed value of exactly 1 counts as embedded. Any other value goes to the player
        // branches.
        if (media.getVideos().get(which).getEmbed() == 1) {
            String link = media.getVideos().get(which).getLink();
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", link);
            activity.startActivity(intent);
        } else {
            Session castSession = activity.castSession;
            // A connected cast session takes priority over the custom player setting.
            if (castSession != null && castSession.isConnected()) {
                activity.startCasting(media, media.getVideos().get(which).getLink());
            } else if (activity.settings.getSettings().getCustomPlayer() == 1) {
                activity.openCustomPlayer(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
            } else {
                activity.openDefaultPlayer(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
            }
        }
    }
}
