package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvalix.data.model.credits.Cast;

import java.util.List;

/**
 * The movie-database side's answer about a title or a cast member: its social links and external
 * ids, and for a title its cast ({@code items}, which the cast provider "IMDB" lists).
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
    private List<Cast> items;

    public String getFacebookId() {
        return facebookId;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getExternalIds() {
        return externalIds;
    }

    public List<Cast> getItems() {
        return items;
    }
}
