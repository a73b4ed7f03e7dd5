package util;

import android.content.Context;

/**
 * What CuepointUrlProvider builds for kinds other than 0: the context it is given. No binding of
 * the app uses those kinds, so nothing reads it.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
