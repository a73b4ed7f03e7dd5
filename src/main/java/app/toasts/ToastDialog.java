package app.toasts;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * A short toast for Android 7.1 (API 25), where showing a toast after its window token has gone
 * throws WindowManager.BadTokenException: the exception goes to the listener instead of crashing
 * the screen. The toast's handler adds its view later, through the window manager of the view's
 * application context, so the toast is made in a {@link SafeContext} whose window manager catches
 * the exception there.
 */
public final class ToastDialog {
    public final Toast toast;
    public Consumer<Throwable> listener;

    private ToastDialog(Toast toast) {
        this.toast = toast;
    }

    public static ToastDialog create(Context context, CharSequence text) {
        SafeContext safe = new SafeContext(context, null);
        ToastDialog dialog = new ToastDialog(Toast.makeText(safe, text, Toast.LENGTH_SHORT));
        safe.dialog = dialog;
        return dialog;
    }

    public ToastDialog setCallback(Consumer<Throwable> listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            report(e);
        }
    }

    private void report(WindowManager.BadTokenException e) {
        if (listener != null) {
            try {
                listener.accept(e);
            } catch (Exception ignored) {
                // the listener only reports
            }
        }
    }

    /** Inflates the toast's view in itself, and hands the toast's handler a safe window manager. */
    static final class SafeContext extends ContextWrapper {
        ToastDialog dialog;

        SafeContext(Context base, ToastDialog dialog) {
            super(base);
            this.dialog = dialog;
        }

        @Override
        public Context getApplicationContext() {
            Context application = getBaseContext().getApplicationContext();
            return application == null ? null : new SafeContext(application, dialog);
        }

        @Override
        public Object getSystemService(String name) {
            if (LAYOUT_INFLATER_SERVICE.equals(name)) {
                return ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
            }
            if (WINDOW_SERVICE.equals(name)) {
                return safeWindowManager((WindowManager) getBaseContext().getSystemService(name), this);
            }
            return super.getSystemService(name);
        }
    }

    /**
     * The toast's window manager, a proxy of the base one: an add whose window token has gone is
     * reported, not thrown.
     */
    static WindowManager safeWindowManager(WindowManager base, SafeContext context) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(base, args);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof WindowManager.BadTokenException && context.dialog != null) {
                            context.dialog.report((WindowManager.BadTokenException) e.getCause());
                            return null;
                        }
                        throw e.getCause();
                    }
                });
    }
}
