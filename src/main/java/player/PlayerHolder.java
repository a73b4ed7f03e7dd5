/*
 * Holds weak references to an ExoPlayer and its PlayerActivity, which PlaybackSpeedListener reads
 * and null-checks. It also holds a strong reference to an open AlertDialog, which finalize
 * dismisses and clears.
 */
package player;

import app.player.listeners.PlayerActivity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ExoPlayer;

import androidx.appcompat.app.AppCompatDialog;

import java.lang.ref.WeakReference;

public final class PlayerHolder {
    public WeakReference<ExoPlayer> player;
    public WeakReference<PlayerActivity> playerActivity;
    /**
     * Strong reference, unlike the two fields above.
     */
    public AlertDialog dialog;

    public static final class Sentinel {
    }

    // Dismisses a dialog that is still held when this object is collected
    @Override
    public final void finalize() throws Throwable {
        AppCompatDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        super.finalize();
    }
}
