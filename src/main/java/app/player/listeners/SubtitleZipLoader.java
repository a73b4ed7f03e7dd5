package app.player.listeners;

import android.net.Uri;
import android.os.Environment;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import subtitles.SubtitleTrack;

/**
 * The app's lambda group, posted once a stream's subtitle zip of
 * the picked language was fetched (SubtitleFetchConsumer): kind 3 loads the file unzipped from it,
 * 1.ass, 1.vtt or 1.srt by the track's type, into the player.
 */
public final class SubtitleZipLoader implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SubtitleZipLoader(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = ((SubtitleFetchConsumer) owner).player;
        SubtitleTrack track = (SubtitleTrack) payload;
        String type = track.getType();
        File file = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()),
                "1." + ("ass".equals(type) || "vtt".equals(type) ? type : "srt"));
        if (file.exists()) {
            loadSubtitle(player, Uri.fromFile(file).toString(), track.getLang());
        }
    }

    /**
     * Plays the model now playing again, from where playback stands, with this subtitle, and
     * shows its language in the controls.
     */
    public static void loadSubtitle(EasyPlexMainPlayer player, String uri, String language) {
        MediaInfoFactory model = player.currentMediaModel;
        if (model == null || player.isFinishing()) {
            return;
        }
        player.subtitleUri = uri;
        model.subtitlePath = uri;
        player.reloadMedia(model);
        player.reloadSubtitles();
        ((PlayerViewModel2) player.getPlayerController()).setSubtitlesLabel(language);
    }
}
