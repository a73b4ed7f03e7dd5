package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The social links of the app or a cast member.
 */
public final class SocialLinks {

    @SerializedName("facebook_id")
    @Expose
    private String facebookId;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    @SerializedName("external_ids")
    @Expose
    private String externalIds;

    @SerializedName("items")
    @Expose
    private String items;

    public String getFacebookId() {
        return facebookId;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getExternalIds() {
        return externalIds;
    }

    public String getItems() {
        return items;
    }
}
