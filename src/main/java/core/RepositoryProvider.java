package core;

import android.content.Context;

import androidx.annotation.NonNull;

import app.prefs.AppPreferences;

/**
 * Hands out the download manager's shared stores, one of each for the whole app: the preferences
 * over the default SharedPreferences file.
 */
public final class RepositoryProvider {
    private static volatile AppPreferences preferences;

    private RepositoryProvider() {
    }

    public static AppPreferences getPreferences(@NonNull Context context) {
        if (preferences == null) {
            synchronized (RepositoryProvider.class) {
                if (preferences == null) {
                    preferences = new AppPreferences(context.getApplicationContext());
                }
            }
        }
        return preferences;
    }
}
