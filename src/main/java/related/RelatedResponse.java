package related;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvalix.data.local.entity.Media;

import java.util.List;

/**
 * The titles related to an anime as the API returns them (JSON {@code relateds}, as the server's related lists), shown in the anime
 * screen's related row.
 */
public final class RelatedResponse {
    @SerializedName("relateds")
    @Expose
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }
}
