package androidx.lifecycle;

import app.player.ui.PlayerViewModel2;

/**
 * An app lambda group that R8 placed in this package. Kind 4, the only kind that the app builds,
 * is PlayerViewModel2's progress updater: it updates the shown progress, which posts it again.
 */
public final class y0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public y0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlayerViewModel2) target).updatePlaybackProgress();
    }
}
