package responses;

import com.google.gson.annotations.SerializedName;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles of a cast member as the API returns them.
 */
public final class MediaResponse {
    @SerializedName("items")
    private List<Media> items = new ArrayList<>();

    public List<Media> getItems() {
        return items;
    }
}
