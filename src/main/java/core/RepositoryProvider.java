package core;

import android.content.Context;

import androidx.annotation.NonNull;

import app.prefs.AppPreferences;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import downloads.DatabaseHolder;

/**
 * Hands out the download manager's shared stores, one of each for the whole app: the preferences
 * over the default SharedPreferences file, and the holder of the download manager's database that
 * the browser's view models read their bookmarks from.
 */
public final class RepositoryProvider {
    private static volatile AppPreferences preferences;
    private static volatile DatabaseHolder repository;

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

    public static DatabaseHolder getRepository(@NonNull Context context) {
        if (repository == null) {
            synchronized (RepositoryProvider.class) {
                if (repository == null) {
                    repository = new DatabaseHolder(AppDatabase.getInstance(context));
                }
            }
        }
        return repository;
    }
}
