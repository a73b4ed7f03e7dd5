package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.Episode;

import java.util.List;

/**
 * A season of a series or anime, with its episodes.
 */
public final class MediaSource2 {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    @SerializedName("episode_list")
    @Expose
    private List<Episode> episodeList;

    @SerializedName("entries")
    @Expose
    private List<Episode> entries;

    @SerializedName("streams")
    @Expose
    private List<Episode> streams;

    public String getId() {
        return id;
    }

    /** The season's id under the anime screen's and the player's name: the server sends it as id. */
    public String getSeasonId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The season's name under the anime screen's and the player's name: the server sends it as name. */
    public String getSeasonName() {
        return name;
    }

    /** The season's number under the series screen's name: the server sends it as season_number. */
    public String getNumber() {
        return seasonNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Episode> getEpisodeList() {
        return episodeList;
    }

    public List<Episode> getEntries() {
        return entries;
    }

    public List<Episode> getStreams() {
        return streams;
    }

    /** The season picker lists each season by its name. */
    @Override
    public String toString() {
        return name;
    }
}
