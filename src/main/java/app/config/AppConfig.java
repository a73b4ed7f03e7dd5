/*
 * Holds flags and a version string that Gson reads from JSON, mapping the snake_case key
 * force_update to forceUpdate; the class exposes getters only.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfig {

    @SerializedName("auth")
    @Expose
    private boolean auth;

    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("crash")
    @Expose
    private boolean crash;

    @SerializedName("hash256")
    @Expose
    private boolean hash256;

    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;

    public final String getVersion() {
        return this.version;
    }
    public final boolean getAuth() {
        return this.auth;
    }
    public final boolean getCrash() {
        return this.crash;
    }
    public final boolean getForceUpdate() {
        return this.forceUpdate;
    }
    public final boolean getHash256() {
        return this.hash256;
    }
}
