package holders;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context kept for code that has no context of its own; the app sets it at
 * start-up when the server's settings ask to keep it (keepContext 1).
 */
public final class ContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private ContextHolder() {
    }
}
