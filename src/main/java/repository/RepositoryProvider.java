package repository;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * The download manager's options (save folder, retry and network flags) under the name some
 * callers use: the one instance that {@link core.RepositoryProvider} holds.
 */
public final class RepositoryProvider {
    private RepositoryProvider() {
    }

    public static AppPreferences getAppPreferences(Context context) {
        return core.RepositoryProvider.getPreferences(context);
    }
}
