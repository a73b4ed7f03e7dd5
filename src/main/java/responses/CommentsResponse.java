package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import comments.Comment;

import java.util.List;

/**
 * The comments of a title as the API returns them.
 */
public final class CommentsResponse {

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }
}
