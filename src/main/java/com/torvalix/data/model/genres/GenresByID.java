package com.torvalix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.torvalix.data.model.networks.Network;

import java.util.List;

/**
 * The genres (and networks) list the genre and network screens fill their spinners from.
 */
public final class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
