package app.toast;

import android.content.Context;

import app.toasts.ToastDialog;
import io.reactivex.functions.Consumer;

/**
 * The API 25 toast as the settings screen's subscription check names it: a {@link ToastDialog}
 * whose style receives the BadTokenException that showing it after its window has gone throws.
 */
public final class CustomToast {
    private final ToastDialog dialog;

    private CustomToast(ToastDialog dialog) {
        this.dialog = dialog;
    }

    public static CustomToast makeText(Context context, CharSequence text) {
        return new CustomToast(ToastDialog.create(context, text));
    }

    public void setStyle(Consumer<Throwable> style) {
        dialog.setCallback(style);
    }

    public void show() {
        dialog.show();
    }
}
