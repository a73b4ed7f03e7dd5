package com.google.android.exoplayer2;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The app's shared dialog step (an R8 outline that landed in this package), as the anime screen
 * calls it: copies the dialog window's current attributes into the params that the caller then
 * adjusts and sets back, like {@link q0_2#d}.
 */
public final class DialogWindowUtils {

    private DialogWindowUtils() {
    }

    public static void apply(Dialog dialog, WindowManager.LayoutParams params) {
        q0_2.d(dialog, params);
    }
}
