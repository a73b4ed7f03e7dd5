package app.player.listeners;

import android.net.Uri;
import android.os.Environment;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.media.MediaInfoFactory;

/**
 * The app's lambda group, posted once a subtitle zip was fetched:
 * kind 3 loads the unzipped 1.srt of the default language into the player, from where playback
 * stands.
 */
public final class DefaultSubtitleSrtLoader implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DefaultSubtitleSrtLoader(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        loadSubtitle(((SubtitleListObserver) owner).player);
    }

    /** Plays the model now playing again with the unzipped 1.srt as its subtitle file. */
    static void loadSubtitle(EasyPlexMainPlayer player) {
        MediaInfoFactory model = player.currentMediaModel;
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        if (model == null || !srt.exists() || player.isFinishing()) {
            return;
        }
        player.subtitleUri = Uri.fromFile(srt).toString();
        model.subtitlePath = player.subtitleUri;
        player.reloadMedia(model);
    }
}
