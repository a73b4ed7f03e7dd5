package useragent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user agent the download manager can send, built in or added by the user; callers use the
 * fields directly.
 */
public final class UserAgentRecord {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("user_agent")
    @Expose
    public String userAgent;

    @SerializedName("read_only")
    @Expose
    public boolean readOnly;

    @SerializedName("selected")
    @Expose
    public boolean selected;

    @SerializedName("user_added")
    @Expose
    public boolean userAdded;

    public UserAgentRecord() {
    }

    public UserAgentRecord(String userAgent) {
        this.userAgent = userAgent;
    }
}
