package com.torvalix.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a user stopped playing a title or episode, as the API stores it per user and device.
 */
public final class Resume {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("owner_id")
    @Expose
    private String ownerId;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("tmdb")
    @Expose
    private String tmdb;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("position")
    @Expose
    private Integer position;

    @SerializedName("resume_position")
    @Expose
    private Integer resumePosition;

    @SerializedName("current_time")
    @Expose
    private Integer currentTime;

    @SerializedName("progress")
    @Expose
    private Integer progress;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("movie_duration")
    @Expose
    private Integer movieDuration;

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
