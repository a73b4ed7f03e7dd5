package app.toasts;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * A short toast for Android 7.1 (API 25), where showing a toast after its window token has gone
 * throws WindowManager.BadTokenException: the exception goes to the listener instead of crashing
 * the screen.
 */
public final class ToastDialog {
    public final Toast toast;
    public Consumer<Throwable> listener;

    private ToastDialog(Toast toast) {
        this.toast = toast;
    }

    public static ToastDialog create(Context context, CharSequence text) {
        return new ToastDialog(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public ToastDialog setCallback(Consumer<Throwable> listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (listener != null) {
                try {
                    listener.accept(e);
                } catch (Exception ignored) {
                    // the listener only reports
                }
            }
        }
    }
}
