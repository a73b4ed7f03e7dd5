package com.torvalix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre as listed by the API and attached to a title.
 */
public final class Genre {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("genre_id")
    @Expose
    private int genreId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public int getId() {
        return id;
    }

    public int getGenreId() {
        return genreId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The genre pickers list each genre by its name. */
    @Override
    public String toString() {
        return name;
    }
}
