/*
 * Gson model of a stream lookup response: a success flag, TMDB and IMDb ids, type, season and
 * episode as strings, a total count and the list of StreamSource entries. Only the sources have a
 * getter.
 */
package app.streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StreamResponse {
    
    @SerializedName("success")
    private boolean success;
    
    @SerializedName("tmdb_id")
    private int tmdbId;
    
    @SerializedName("imdb_id")
    private String imdbId;
    
    @SerializedName("type")
    private String type;
    
    @SerializedName("season")
    private String season;
    
    @SerializedName("episode")
    private String episode;
    
    @SerializedName("sources")
    private List<StreamSource> sources;
    
    @SerializedName("total_sources")
    private int totalSources;
    
    public List<StreamSource> getSources() {
        return sources;
    }
}
