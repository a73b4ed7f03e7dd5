package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a string resource as a toast: the text read through {@code context}, shown on
 * {@code toastContext} for {@code duration} (callers pass 0, {@link Toast#LENGTH_SHORT}).
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, int resId, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }
}
