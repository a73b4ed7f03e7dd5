package com.applovin.adview;

import android.app.Dialog;
import android.view.Window;

/**
 * Two of the app's R8 outlines that landed in this package: the first steps of every custom
 * dialog, and the tail of a string build.
 */
public final class c_2 {

    private c_2() {
    }

    /** Sets the window feature, layout and cancelable flag, and returns the dialog's window. */
    public static Window b(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** Appends the two parts and returns the whole text. */
    public static String e(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
