package com.torvalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An anime in the user's favourites table.
 */
@Entity(tableName = "animes")
public final class Animes {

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

    @SerializedName("name")
    @Expose
    public String name;

    public Animes() {
    }

    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }
}
