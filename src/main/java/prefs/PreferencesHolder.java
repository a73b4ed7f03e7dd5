package prefs;

import android.content.SharedPreferences;

/**
 * Holds the editor of the "Preferences" file, through which the splash screen records the
 * server's API flags (ENABLE_API_AUTH, ENABLE_API_CHECK_HASH_256).
 */
public final class PreferencesHolder {
    public final SharedPreferences.Editor editor;

    public PreferencesHolder(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
