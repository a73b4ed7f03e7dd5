package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.Episode;

import java.util.List;

/**
 * The episodes a stream link was resolved for.
 */
public final class EpisodeStream {

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
