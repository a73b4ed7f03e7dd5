package useragent;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user agent the download manager can send, built in or added by the user; callers use the
 * fields directly.
 */
@Entity(tableName = "UserAgent")
public final class UserAgentRecord {

    @PrimaryKey(autoGenerate = true)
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

    @Ignore
    public UserAgentRecord(String userAgent) {
        this.userAgent = userAgent;
    }
}
