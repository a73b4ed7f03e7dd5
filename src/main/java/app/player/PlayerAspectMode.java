/*
 * Player aspect-ratio choices, each pairing a mode number with a string resource for its label.
 * nextMode steps through them in declaration order and wraps from the last back to the first.
 */
package app.player;

import android.content.Context;

import com.torvalix.R;

public enum PlayerAspectMode {
    /**
     * These five entries share mode 0 and differ only in their label resource.
     */
    MODE_DEFAULT(0, R.string.player_default),
    MODE_4_3(0, R.string.player_43),
    MODE_16_9(0, R.string.player_169),
    MODE_19_9(0, R.string.player_199),
    MODE_21_9(0, R.string.player_219),
    MODE_FULL_SCREEN(3, R.string.player_fullscreen),
    MODE_ZOOMED(4, R.string.player_zoom);

    private final int mMode;
    private final int mResId;


    PlayerAspectMode(int mode, int resId) {
        mMode = mode;
        mResId = resId;
    }

    public PlayerAspectMode nextMode() {
        PlayerAspectMode[] modes = PlayerAspectMode.values();

        // The modulo wraps the end: MODE_ZOOMED has ordinal 6, and (6 + 1) % 7 = 0 gives
        // MODE_DEFAULT.
        return modes[(ordinal() + 1) % modes.length];
    }


    public String getDescription(Context context) {
        return context.getString(mResId);
    }

    public int getResId() {
        return mResId;
    }

    public int getMode() {
        return mMode;
    }
}
