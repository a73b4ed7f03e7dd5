package zh;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import settings.AppSettings;

/**
 * The signed-in user's account as the server last sent it, kept as JSON under "user" in the
 * "Preferences" file, and the profile chosen on this device under the keys its picker writes
 * ("profile_id", "profile_name", "profile_avatar"). With nothing stored the ids are null: a
 * signed-out, free user.
 */
public final class ApiConfig {
    public static final String KEY_USER = "user";

    /** The part of a stored account or profile that the app reads back. */
    public static final class Account {
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("avatar")
        @Expose
        private String avatar;

        public final Integer getId() {
            return this.id;
        }
        public final String getName() {
            return this.name;
        }
        public final String getEmail() {
            return this.email;
        }
        public final String getAvatar() {
            return this.avatar;
        }
    }

    public final SharedPreferences preferences;
    /** Writes the chosen profile's keys (profile_id, profile_name, ...) beside the stored account. */
    public final SharedPreferences.Editor editor;

    public ApiConfig(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public final Account getUser() {
        return read(KEY_USER);
    }

    public final Account getProfile() {
        Account profile = new Account();
        if (preferences.contains("profile_id")) {
            profile.id = preferences.getInt("profile_id", 0);
            profile.name = preferences.getString("profile_name", null);
            profile.avatar = preferences.getString("profile_avatar", null);
        }
        return profile;
    }

    /** Stores the account model the server sent (its JSON form). */
    public final void saveUser(Object user) {
        preferences.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public final void clear() {
        preferences.edit().remove(KEY_USER).remove("profile_id").remove("profile_name").remove("profile_avatar")
                .apply();
    }

    private Account read(String key) {
        Account account = AppSettings.read(preferences, key, Account.class);
        return account != null ? account : new Account();
    }
}
