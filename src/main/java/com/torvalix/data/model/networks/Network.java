package com.torvalix.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network the network screen lists titles by.
 */
public final class Network {

    @SerializedName("network_id")
    @Expose
    private int networkId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public int getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
