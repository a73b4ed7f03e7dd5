/*
 * Gson model of one ad creative: an id, a customVast number, a media link, a click-through URL and
 * a duration kept as a string. Fields map to JSON keys through @SerializedName and are read and
 * written through plain accessors, except id, which has a getter but no setter.
 */
package app.ads2;

import com.google.gson.annotations.SerializedName;

public final class AdCreative {

    @SerializedName("id")
    private int id;
    @SerializedName("customVast")
    private int customVast;
    @SerializedName("link")
    private String link;
    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;
    @SerializedName("duration")
    private String duration;

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public int getCustomVast() {
        return customVast;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public void setCustomVast(int customVast) {
        this.customVast = customVast;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
