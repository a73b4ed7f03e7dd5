package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.torvalix.data.local.entity.Media;

import java.util.List;

/**
 * One page of titles as the list endpoints return it.
 */
public final class MediaListResponse {

    @SerializedName("items")
    @Expose
    private List<Media> items;

    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;

    public List<Media> getItems() {
        return items;
    }

    /** The same page's titles, as the category pages read them. */
    public List<Media> getMediaList() {
        return items;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
