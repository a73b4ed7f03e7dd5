package com.torvalix.data.model.languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A content language the home screen groups titles by.
 */
public final class Languages {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
