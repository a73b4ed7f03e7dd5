package settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in session as the server hands it out at sign-in: the access token that requests
 * carry, the user's id and language. AppSettings and AdLimiter read it from the "Preferences"
 * file; with no one signed in every value is null.
 */
public final class Session {

    @SerializedName("access_token")
    @Expose
    public String token;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("language")
    @Expose
    private String language;

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
    }
}
