package androidx.core.app;

import android.content.Context;
import android.content.Intent;

/**
 * The app's outline (R8 placed it in this package) for the Android O start of a service in the
 * foreground.
 */
public final class n_2 {

    private n_2() {
    }

    public static void f(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
