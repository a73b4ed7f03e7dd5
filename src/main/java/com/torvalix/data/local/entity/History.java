package com.torvalix.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title the user has played, kept in the history table with the episode and the player state
 * needed to resume it. It goes into a parcel as its JSON, so the objects it holds need not be
 * Parcelable.
 */
@Entity(tableName = "history")
public final class History implements Parcelable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("episode_id")
    @Expose
    public String episodeId;

    @SerializedName("episode_name")
    @Expose
    public String episodeName;

    @SerializedName("episode_title")
    @Expose
    public String episodeTitle;

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("episode_embed_url")
    @Expose
    public String episodeEmbedUrl;

    @SerializedName("episode_long_view_count")
    @Expose
    public String episodeLongViewCount;

    @SerializedName("episode_special_type")
    @Expose
    public String episodeSpecialType;

    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("season_number_title")
    @Expose
    public String seasonNumberTitle;

    @SerializedName("tv_season_number_title")
    @Expose
    public String tvSeasonNumberTitle;

    @SerializedName("show_id")
    @Expose
    public String showId;

    @SerializedName("source_id")
    @Expose
    public int sourceId;

    @SerializedName("config_id")
    @Expose
    public String configId;

    @SerializedName("video_url")
    @Expose
    public String videoUrl;

    @SerializedName("local_sub_pic_path")
    @Expose
    public String localSubPicPath;

    @SerializedName("seek_label")
    @Expose
    public String seekLabel;

    @SerializedName("selected_track_index")
    @Expose
    public Integer selectedTrackIndex;

    /** The player's subtitle state when the entry was made (the in-player episode list). */
    @SerializedName("subtitle_status")
    @Expose
    public String subtitleStatus;

    @SerializedName("premium")
    @Expose
    public int premium;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("rating")
    @Expose
    public float rating;

    @SerializedName("imdb_id")
    @Expose
    public String imdbId;

    @SerializedName("season_id")
    @Expose
    public String seasonId;

    /** The account and the profile that watched it, set when the entry is saved for them. */
    public int userId;

    public int profileId;

    public History() {
    }

    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeekLabel(String seekLabel) {
        this.seekLabel = seekLabel;
    }

    public void setSubtitleStatus(String subtitleStatus) {
        this.subtitleStatus = subtitleStatus;
    }

    public void setSelectedTrackIndex(Integer selectedTrackIndex) {
        this.selectedTrackIndex = selectedTrackIndex;
    }

    public int getPremium() {
        return premium;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), History.class);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };
}
