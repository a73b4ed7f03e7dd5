package com.torvalix.data.model.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title announced as coming soon, with its trailer.
 */
public final class Upcoming {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("trailer_id")
    @Expose
    private String trailerId;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getGenre() {
        return genre;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
