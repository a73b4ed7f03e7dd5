package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's settings over the "Preferences" SharedPreferences file: the server's settings object,
 * kept as JSON under "settings", and the signed-in session under "session".
 * getSettings() parses the stored object once and keeps it, so a change made to it in memory lasts
 * while the app runs. A missing or unreadable object gives an empty one, in which every switch is
 * off: no ads, no subscription, no feature the server has not turned on.
 */
public final class AppSettings {
    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_SESSION = "session";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    private Settings settings;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public final Settings getSettings() {
        if (settings == null) {
            settings = read(preferences, KEY_SETTINGS, Settings.class);
            if (settings == null) {
                settings = new Settings();
            }
        }
        return settings;
    }

    /** Stores the settings object the server sent, for this run and the next. */
    public final void saveSettings(Settings settings) {
        this.settings = settings;
        editor.putString(KEY_SETTINGS, new Gson().toJson(settings)).apply();
    }

    /** The signed-in session; its values are null when no one is signed in. */
    public final Session getAuth() {
        Session session = read(preferences, KEY_SESSION, Session.class);
        return session != null ? session : new Session();
    }

    /** Parses the JSON stored under key, or gives null when it is missing or unreadable. */
    public static <T> T read(SharedPreferences preferences, String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
