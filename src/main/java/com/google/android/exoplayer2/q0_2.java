package com.google.android.exoplayer2;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The app's shared dialog step (an R8 outline that landed in this package): copies the dialog
 * window's current attributes into the params that the caller then adjusts and sets back.
 */
public final class q0_2 {

    private q0_2() {
    }

    public static void d(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
