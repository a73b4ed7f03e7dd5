package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title in the watch history list, with the poster and the address it plays from; callers read
 * the fields directly.
 */
public final class WatchHistoryEntry {

    @SerializedName("poster")
    @Expose
    public String poster;

    @SerializedName("url")
    @Expose
    public String url;
}
