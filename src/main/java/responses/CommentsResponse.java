package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import comments.Comment;
import episodes.Episode;

import java.util.List;

/**
 * The comments of a title as the API returns them.
 */
public final class CommentsResponse {

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    @SerializedName("items")
    @Expose
    private List<Episode> items;

    @SerializedName("entries")
    @Expose
    private List<Episode> entries;

    public List<Comment> getComments() {
        return comments;
    }

    public List<Episode> getItems() {
        return items;
    }

    public List<Episode> getEntries() {
        return entries;
    }
}
