package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast; the player lists' rewarded-ad gate uses it when no ad is ready.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
