package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.episodes.StreamItem;

import java.util.List;

/**
 * An episode of a season, with the streams it can be played from.
 */
public final class Episode {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("reference_id")
    @Expose
    private String referenceId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("number")
    @Expose
    private String number;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("votes")
    @Expose
    private Integer votes;

    @SerializedName("ratio")
    @Expose
    private String ratio;

    @SerializedName("episode_count")
    @Expose
    private int episodeCount;

    @SerializedName("season_count")
    @Expose
    private int seasonCount;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("progress")
    @Expose
    private int progress;

    @SerializedName("total_duration")
    @Expose
    private int totalDuration;

    @SerializedName("ad_requirement")
    @Expose
    private int adRequirement;

    @SerializedName("enable_download")
    @Expose
    private int enableDownload;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    @SerializedName("streams")
    @Expose
    private List<StreamItem> streams;

    /** A page of episodes, as the paged episode list answers it. */
    @SerializedName("items")
    @Expose
    private List<Episode> items;

    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("vote_count")
    @Expose
    private Integer voteCount;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    public Integer getId() {
        return id;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    /** The episode's number, under the name the up-next panel reads. */
    public String getEpisodeNumber() {
        return getNumber();
    }

    /** What stands for a missing overview: the episode's name. */
    public String getFallbackOverview() {
        return getName();
    }

    public String getOverview() {
        return overview;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getRating() {
        return rating;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public Integer getVotes() {
        return votes;
    }

    public String getRatio() {
        return ratio;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getAdRequirement() {
        return adRequirement;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public List<StreamItem> getStreams() {
        return streams;
    }

    public List<Episode> getItems() {
        return items;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getVoteCount() {
        return voteCount;
    }
    // The anime screen (Kotlin) reads an episode through these short names.

    public List<StreamItem> videos() {
        return streams;
    }

    public String name() {
        return name;
    }

    public Integer id() {
        return id;
    }

    public String rating() {
        return rating;
    }

    public String overview() {
        return overview;
    }

    public String episodeNumber() {
        return number;
    }

    public String seasonNumber() {
        return seasonNumber;
    }
}
