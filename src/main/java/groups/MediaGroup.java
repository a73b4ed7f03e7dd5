package groups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.Episode;

import java.util.List;

/**
 * A group of entries attached to a title.
 */
public final class MediaGroup {

    @SerializedName("entries")
    @Expose
    private List<Episode> entries;

    public List<Episode> getEntries() {
        return entries;
    }
}
