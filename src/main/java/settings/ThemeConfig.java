package settings;

import android.content.SharedPreferences;

/**
 * The look the user chose, kept in the "Preferences" file that ThemeConfigProvider hands in.
 */
public final class ThemeConfig {
    public final SharedPreferences preferences;

    public ThemeConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
