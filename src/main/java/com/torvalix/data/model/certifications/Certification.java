package com.torvalix.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age certification of a title for one country.
 */
public final class Certification {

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
}
