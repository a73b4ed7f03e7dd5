package support;

import android.os.Looper;

/**
 * Whether the player may be touched from here: ExoPlayer is accessed on the main thread only,
 * where it was built.
 */
public final class PlaybackGuard {
    private PlaybackGuard() {
    }

    public static boolean isPlayerAccessible() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
