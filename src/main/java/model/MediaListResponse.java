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

    @SerializedName("media_list")
    @Expose
    private List<Media> mediaList;

    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;

    public List<Media> getItems() {
        return items;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
