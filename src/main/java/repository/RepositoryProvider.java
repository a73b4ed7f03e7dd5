package repository;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * Hands out the download manager's options (save folder, retry and network flags) over the
 * application context, one instance for the app.
 */
public final class RepositoryProvider {
    private static AppPreferences appPreferences;

    private RepositoryProvider() {
    }

    public static synchronized AppPreferences getAppPreferences(Context context) {
        if (appPreferences == null) {
            appPreferences = new AppPreferences(context.getApplicationContext());
        }
        return appPreferences;
    }
}
