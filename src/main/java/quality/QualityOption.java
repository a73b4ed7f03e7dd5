package quality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quality or server a user can pick in a choice dialog: its label and the address it opens.
 * Callers read and write the fields directly.
 */
public final class QualityOption {

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("value")
    @Expose
    public String value;
}
