package util;

import android.content.Context;

import app.common.PlaybackLauncher;

/**
 * Tells the user why an action was refused (the anime download list's stream-disabled links), as
 * a short toast.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void show(Context context, String message) {
        PlaybackLauncher.showToast(context, message);
    }
}
