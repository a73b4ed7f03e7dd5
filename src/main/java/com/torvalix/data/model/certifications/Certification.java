package com.torvalix.data.model.certifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age certification of a title for one country. It goes into a parcel as its JSON, so the
 * objects it holds need not be Parcelable.
 */
public final class Certification implements Parcelable {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("certification")
    @Expose
    private String certification;

    @SerializedName("meaning")
    @Expose
    private String meaning;

    @SerializedName("description")
    @Expose
    private String description;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCertification() {
        return certification;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Certification.class);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };
}
