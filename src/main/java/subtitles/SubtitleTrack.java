package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file offered for a stream.
 */
public final class SubtitleTrack {

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("zip")
    @Expose
    private int zip;

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getZip() {
        return zip;
    }
}
