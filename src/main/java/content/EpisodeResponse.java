package content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.Episode;

import java.util.List;

/**
 * The episodes of a season as the API returns them.
 */
public final class EpisodeResponse {

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
