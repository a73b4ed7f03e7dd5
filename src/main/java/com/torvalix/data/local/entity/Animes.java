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
 * An anime in the user's favourites table. It goes into a parcel as its JSON, so the objects it
 * holds need not be Parcelable.
 */
@Entity(tableName = "animes")
public final class Animes implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Animes> CREATOR = new Creator<Animes>() {
        @Override
        public Animes createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Animes.class);
        }

        @Override
        public Animes[] newArray(int size) {
            return new Animes[size];
        }
    };
}
