package extractormodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link an extractor found, with its quality; callers read the fields directly.
 */
public final class QualityLink {

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("url")
    @Expose
    public String url;
}
