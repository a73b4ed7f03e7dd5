package com.torvalix.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.episodes.StreamItem;

import java.util.List;

/**
 * One entry of the home screen's latest-episodes rows: the episode, the show it belongs to and the
 * first stream to play. It goes into a parcel as its JSON, so the objects it holds need not be
 * Parcelable.
 */
public final class LatestEpisodes implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("show_id")
    @Expose
    private Integer showId;

    @SerializedName("anime_id")
    @Expose
    private Integer animeId;

    @SerializedName("media_id")
    @Expose
    private Integer mediaId;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("embed")
    @Expose
    private String embed;

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("user_token")
    @Expose
    private String userToken;

    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("vip_flag")
    @Expose
    private int vipFlag;

    @SerializedName("hosted")
    @Expose
    private int hosted;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    @SerializedName("stream_available")
    @Expose
    private int streamAvailable;

    @SerializedName("videos")
    @Expose
    private List<StreamItem> videos;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getType() {
        return type;
    }

    public Integer getShowId() {
        return showId;
    }

    public Integer getAnimeId() {
        return animeId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserToken() {
        return userToken;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public int getHosted() {
        return hosted;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getStreamAvailable() {
        return streamAvailable;
    }

    public List<StreamItem> getVideos() {
        return videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };
}
