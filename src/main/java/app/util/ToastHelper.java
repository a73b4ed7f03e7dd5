package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a text as a short toast (the ad screens' "not ready" notices).
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
