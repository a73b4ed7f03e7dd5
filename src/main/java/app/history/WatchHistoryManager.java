package app.history;

import android.content.Context;

import app.common.PlaybackLauncher;
import app.model.WatchHistoryEntry;

/**
 * Plays the titles of the watch history list: an entry's address opens in the app's player, under
 * the current title and with the entry's poster. The external-player rows launch from its context.
 */
public final class WatchHistoryManager {
    public final Context context;
    /** The same context, under the name the MX Player row reads. */
    public final Context appContext;

    public WatchHistoryManager(Context context) {
        this.context = context;
        this.appContext = context;
    }

    public void handleEntry(WatchHistoryEntry entry) {
        PlaybackLauncher.play(context, PlaybackLauncher.currentTitle, entry.url, entry.poster);
    }
}
