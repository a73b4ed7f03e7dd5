/*
 * Gson model for a content response whose sections are each optional: every list and map stays
 * null when its key is absent, so callers must null-check what they read. Several accessors read
 * the same field under different names, so changing one field affects all of its readers. Comments
 * are read through getComments, data and getData, and episodes through getEpisodes, episodes and
 * all. popularCasters is read through getPopularCasters and getCasters, and liveTv through
 * getLiveTv and getStreaming.
 */
package tf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.collections.MediaCollection;
import com.torvalix.data.model.credits.Cast;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.data.model.languages.Languages;
import com.torvalix.data.model.networks.Network;
import com.torvalix.data.model.plans.Plan;
import com.torvalix.data.model.upcoming.Upcoming;

import java.util.List;
import java.util.Map;

import comments.Comment;

import episodes.Episode;
import app.episodes.StreamItem;

public final class HomeContent {

    /**
     * Bound to the data key; data() reads the comments field, not this one.
     */
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
    @SerializedName("all")
    @Expose
    private List<Media> all = null;
    @SerializedName("latest")
    @Expose
    private List<Media> latest = null;
    @SerializedName("featured")
    @Expose
    private List<Featured> featured = null;
    /**
     * Filled from featured_streaming; getStreamingList reads this list, while getStreaming reads
     * liveTv.
     */
    @SerializedName("featured_streaming")
    @Expose
    private List<Media> featuredStreaming = null;
    @SerializedName("drama")
    @Expose
    private List<Media> drama = null;
    @SerializedName("recommended")
    @Expose
    private List<Media> recommended = null;
    @SerializedName("choosed")
    @Expose
    private List<Media> choosed = null;
    /**
     * Both latest-episode lists hold LatestEpisodes; they differ only in which key fills them.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodesAnimes = null;
    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes = null;
    /**
     * The key says top10, but nothing here limits the list to ten entries.
     */
    @SerializedName("top10")
    @Expose
    private List<Media> top10 = null;
    @SerializedName("previews")
    @Expose
    private List<Media> previews = null;
    @SerializedName("popular_casters")
    @Expose
    private List<Cast> popularCasters = null;
    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming = null;
    @SerializedName("pinned")
    @Expose
    private List<Media> pinned = null;
    @SerializedName("suggested")
    @Expose
    private List<Media> suggested = null;
    @SerializedName("random")
    @Expose
    private List<Media> random = null;
    @SerializedName("rvcontentlangs")
    private Map<String, List<Media>> rvContentLangs;
    @SerializedName("rvcontentnetwork")
    private Map<String, List<Media>> rvContentNetwork;
    @SerializedName("rvcontent")
    private Map<String, List<Media>> rvContent;
    @SerializedName("trending")
    @Expose
    private List<Media> trending = null;
    @SerializedName("relateds")
    @Expose
    private List<Media> relateds = null;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    /**
     * Lacks the explicit null initializer of its neighbours, but an object field defaults to null,
     * so it behaves the same.
     */
    @SerializedName("languages")
    @Expose
    private List<Languages> languages;
    @SerializedName("networks")
    @Expose
    private List<Network> networks = null;
    @SerializedName("collections")
    @Expose
    private List<MediaCollection> collections;
    /**
     * Unlike most keys here, this one is camelCase in the JSON.
     */
    @SerializedName("popularSeries")
    @Expose
    private List<Media> popularSeries = null;
    /**
     * Filled from the livetv key; read by both getLiveTv and getStreaming.
     */
    @SerializedName("livetv")
    @Expose
    private List<Media> liveTv = null;
    @SerializedName("categories")
    @Expose
    private List<Genre> categories = null;
    @SerializedName("watched")
    @Expose
    private List<Media> watched = null;
    @SerializedName("recents")
    @Expose
    private List<Media> recents = null;
    @SerializedName("latest_movies")
    @Expose
    private List<Media> latestMovies = null;
    @SerializedName("anime")
    @Expose
    private List<Media> anime = null;
    /**
     * The episodes list holds episodes.Episode, not LatestEpisodes. Don't swap it with the latest
     * episode lists.
     */
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    /**
     * Filled from the thisweek key; like languages, it starts null without an explicit
     * initializer.
     */
    @SerializedName("thisweek")
    @Expose
    private List<Media> thisWeek;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;
    @SerializedName("popular")
    @Expose
    private List<Media> popular = null;
    @SerializedName("videos")
    @Expose
    private List<StreamItem> videos;

    /**
     * Each getter returns the stored list itself, without copying.
     */
    public final List<Media> getTrending() {
        return this.trending;
    }

    /** The subscription plans on offer, as the settings screen's purchase row lists them. */
    public final List<Plan> getPlans() {
        return this.plans;
    }

    public final List<Upcoming> getUpcoming() {
        return this.upcoming;
    }

    public final List<Media> getAnime() {
        return this.anime;
    }

    public final List<Media> getChoosed() {
        return this.choosed;
    }

    public final List<MediaCollection> getCollections() {
        return this.collections;
    }

    /**
     * Same field as data() and getData(); all three return the list as stored, or null if the key
     * was absent.
     */
    public final List<Comment> getComments() {
        return this.comments;
    }

    /** The comments, as the comment-list observers read them. */
    public final List<Comment> data() {
        return this.comments;
    }

    /**
     * Same field as episodes() and all().
     */
    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    /** The episodes, as the player sheets' first-episode rows read them. */
    public final List<Episode> episodes() {
        return this.episodes;
    }

    /** The episodes, as the history and episode-stream handlers read them. */
    public final List<Episode> all() {
        return this.episodes;
    }

    /** The comments, as the anime episode's comment list reads them. */
    public final List<Comment> getData() {
        return this.comments;
    }

    public final List<Featured> getFeatured() {
        return this.featured;
    }

    public final List<Languages> getLanguages() {
        return this.languages;
    }

    public final List<Media> getLatest() {
        return this.latest;
    }

    public final List<LatestEpisodes> getLatestEpisodes() {
        return this.latestEpisodes;
    }

    public final List<LatestEpisodes> getLatestEpisodesAnimes() {
        return this.latestEpisodesAnimes;
    }

    public final List<Media> getLatestMovies() {
        return this.latestMovies;
    }

    public final List<Media> getRecents() {
        return this.recents;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }

    public final List<Media> getPinned() {
        return this.pinned;
    }

    public final List<Media> getPopularSeries() {
        return this.popularSeries;
    }

    /**
     * Same field as getCasters.
     */
    public final List<Cast> getPopularCasters() {
        return this.popularCasters;
    }

    public final List<Media> getPopular() {
        return this.popular;
    }

    public final List<Media> getRecommended() {
        return this.recommended;
    }

    public final List<Media> getRelateds() {
        return this.relateds;
    }

    public final Map<String, List<Media>> getRvContent() {
        return this.rvContent;
    }

    public final Map<String, List<Media>> getRvContentNetwork() {
        return this.rvContentNetwork;
    }

    public final Map<String, List<Media>> getRvContentLangs() {
        return this.rvContentLangs;
    }

    /**
     * Returns the same list object as getStreaming.
     */
    public final List<Media> getLiveTv() {
        return this.liveTv;
    }

    public final List<Media> getSuggested() {
        return this.suggested;
    }

    public final List<Media> getThisWeek() {
        return this.thisWeek;
    }

    public final List<Media> getTop10() {
        return this.top10;
    }

    /** The popular casters row, as the home feed's cast row reads it. */
    public final List<Cast> getCasters() {
        return this.popularCasters;
    }

    public final List<Media> getDrama() {
        return this.drama;
    }

    /**
     * Reads the all key; all() instead returns the episodes list.
     */
    public final List<Media> getAll() {
        return this.all;
    }

    /** The live channels ("livetv"), as the home feed's streaming row reads them. */
    public final List<Media> getStreaming() {
        return this.liveTv;
    }

    /** The videos row's entries, each a StreamItem to play (not a Media). */
    public final List<StreamItem> getVideos() {
        return this.videos;
    }

    /** The featured live channels, as the home feed's streaming list reads them. */
    public final List<Media> getStreamingList() {
        return this.featuredStreaming;
    }
}
