package app.player.ui;

import app.player.ui.PlayerViewModel2;

/**
 * An app lambda group. Kind 4, the only kind that the app builds,
 * is PlayerViewModel2's progress updater: it updates the shown progress, which posts it again.
 */
public final class PlaybackProgressUpdater implements Runnable {
    public final Object target;
    public final int kind;

    public PlaybackProgressUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlayerViewModel2) target).updatePlaybackProgress();
    }
}
