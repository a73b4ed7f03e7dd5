package config;

import android.content.SharedPreferences;

/**
 * The device's own store over the "Preferences" file, which PreferencesStoreProvider builds and
 * the component hands to the screens' config stores.
 */
public final class AdConfig2 {
    public final SharedPreferences preferences;

    public AdConfig2(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
