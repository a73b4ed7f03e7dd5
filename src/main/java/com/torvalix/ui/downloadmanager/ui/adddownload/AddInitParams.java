package com.torvalix.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog opens with: the link, the file's name and folder, the media it
 * belongs to and the download's options. A null field is one the caller leaves to the defaults.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String type;
    public String fileName;
    public String appName;
    public String token;
    public String mediaId;
    public String title;
    public String imageUrl;
    public Uri uri;
    public Boolean retryFlag;
    public Boolean replaceFileFlag;
    public Boolean unmeteredOnlyFlag;
    public Integer numPieces;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        url = in.readString();
        type = in.readString();
        fileName = in.readString();
        appName = in.readString();
        token = in.readString();
        mediaId = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        retryFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFileFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredOnlyFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(fileName);
        dest.writeString(appName);
        dest.writeString(token);
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeParcelable(uri, flags);
        dest.writeValue(retryFlag);
        dest.writeValue(replaceFileFlag);
        dest.writeValue(unmeteredOnlyFlag);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
