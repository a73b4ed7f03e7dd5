package auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The API's answer to a profile or sign-in request, with its message. A sign-in's answer also
 * carries the session (access token, user id, language) under the names settings.Session reads,
 * since the sign-in observers store this object as the session.
 */
public final class AuthResult {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("language")
    @Expose
    private String language;

    public String getMessage() {
        return message;
    }
}
