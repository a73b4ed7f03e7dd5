package com.torvalix.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A slide of the home screen's featured carousel, pointing at a movie, series, anime or channel.
 */
public final class Featured {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @SerializedName("content_id")
    @Expose
    private Integer contentId;

    @SerializedName("media_id")
    @Expose
    private Integer mediaId;

    @SerializedName("stream_id")
    @Expose
    private Integer streamId;

    @SerializedName("featured_title")
    @Expose
    private String featuredTitle;

    @SerializedName("featured_poster")
    @Expose
    private String featuredPoster;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("link")
    @Expose
    private String link;

    public Integer getId() {
        return id;
    }

    public Integer getFeaturedId() {
        return featuredId;
    }

    public Integer getContentId() {
        return contentId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getFeaturedTitle() {
        return featuredTitle;
    }

    public String getFeaturedPoster() {
        return featuredPoster;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
