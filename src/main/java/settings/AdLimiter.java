package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The signed-in user's session over the "Preferences" file, kept as JSON under
 * AppSettings.KEY_SESSION, and the count of plays since the last ad. The dependency code builds it
 * with kind 0 and sets preferences and editor afterwards.
 */
public final class AdLimiter {
    public static final String KEY_PLAYS = "plays_since_ad";

    public final int kind;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AdLimiter(int kind) {
        this.kind = kind;
    }

    /** The session; its token is null when no one is signed in. */
    public final Session getUser() {
        Session session = AppSettings.read(preferences, AppSettings.KEY_SESSION, Session.class);
        return session != null ? session : new Session();
    }

    /** Stores the sign-in result the server sent (its JSON form) as the session. */
    public final void saveSession(Object result) {
        editor.putString(AppSettings.KEY_SESSION, new Gson().toJson(result)).apply();
    }

    /** Spends a premium play: the count of plays since the last ad starts again from 0. */
    public final void consume() {
        editor.putInt(KEY_PLAYS, 0).apply();
    }

    /** {@link #consume()}, as the latest-episode screen's premium play calls it. */
    public final void prepare() {
        consume();
    }

    /** {@link #consume()}, as the in-player list's premium play calls it. */
    public final void refresh() {
        consume();
    }

    /** Signs the user out of this store. */
    public final void clear() {
        editor.remove(AppSettings.KEY_SESSION).remove(KEY_PLAYS).apply();
    }
}
