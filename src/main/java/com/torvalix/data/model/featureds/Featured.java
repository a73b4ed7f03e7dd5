package com.torvalix.data.model.featureds;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A slide of the home screen's featured carousel, pointing at a movie, series, anime or channel.
 * It goes into a parcel as its JSON, so the objects it holds need not be Parcelable.
 */
public final class Featured implements Parcelable {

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

    /** {@link #getFeaturedTitle()}, under the name the watchlist toast reads. */
    public String getTitle() {
        return getFeaturedTitle();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Featured> CREATOR = new Creator<Featured>() {
        @Override
        public Featured createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Featured.class);
        }

        @Override
        public Featured[] newArray(int size) {
            return new Featured[size];
        }
    };
}
