package com.torvalix.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A page the in-app browser keeps as a bookmark, one row per url in the BrowserBookmark table.
 * The bookmark dialog receives it as a Parcelable argument.
 */
@Entity
public class BrowserBookmark implements Parcelable {

    @PrimaryKey
    @NonNull
    public String url;

    public String name;

    public long dateAdded;

    public BrowserBookmark() {
    }

    @Ignore
    public BrowserBookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
