package com.torvalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file the user chose to download, kept in the download table with the show and episode it
 * belongs to.
 */
@Entity(tableName = "download")
public final class Download {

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

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("poster")
    @Expose
    public String poster;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("media_type")
    @Expose
    public String mediaType;

    @SerializedName("show_id")
    @Expose
    public String showId;

    @SerializedName("download_mode")
    @Expose
    public int downloadMode;

    @SerializedName("category")
    @Expose
    public String category;

    @SerializedName("download_id")
    @Expose
    public String download_id;

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("episode_title")
    @Expose
    public String episodeTitle;

    @SerializedName("media_key")
    @Expose
    public String mediaKey;

    @SerializedName("position")
    @Expose
    public int position;

    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("series_name")
    @Expose
    public String seriesName;

    @SerializedName("show_key")
    @Expose
    public String showKey;

    @SerializedName("show_name")
    @Expose
    public String showName;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @SerializedName("file_size")
    @Expose
    public String fileSize;

    @SerializedName("progress")
    @Expose
    public int progress;

    @SerializedName("total_duration")
    @Expose
    public int totalDuration;

    public Download() {
    }

    @Ignore
    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
