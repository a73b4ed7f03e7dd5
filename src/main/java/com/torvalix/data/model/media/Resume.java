package com.torvalix.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a user stopped playing a title or episode, as the API stores it per user and device. The
 * resume table keeps one row per title or episode id (the latest point saved for it), so its
 * fields are public for Room.
 */
@Entity(tableName = "resume")
public final class Resume {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("user_id")
    @Expose
    public Integer userId;

    @SerializedName("owner_id")
    @Expose
    public String ownerId;

    @SerializedName("device_id")
    @Expose
    public String deviceId;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("episode_id")
    @Expose
    public String episodeId;

    @SerializedName("tmdb")
    @Expose
    public String tmdb;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("position")
    @Expose
    public Integer position;

    @SerializedName("resume_position")
    @Expose
    public Integer resumePosition;

    @SerializedName("current_time")
    @Expose
    public Integer currentTime;

    @SerializedName("progress")
    @Expose
    public Integer progress;

    @SerializedName("duration")
    @Expose
    public Integer duration;

    @SerializedName("movie_duration")
    @Expose
    public Integer movieDuration;

    public Integer getUserId() {
        return userId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getType() {
        return type;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getCurrentTime() {
        return currentTime;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }
}
