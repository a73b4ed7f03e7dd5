package app.media;

import java.io.Serializable;

/**
 * What the built-in player plays: the title, the link and its request headers, the subtitle file,
 * and for an episode its season and place in the season. Screens build one with create and hand
 * it to the player in an Intent; the player's quality, server and subtitle picks build the next
 * one from the values of the one playing.
 */
public final class MediaInfoFactory implements Serializable {
    public String mediaId;
    public String tmdbId;
    public String server;
    /** "0" a movie, "1" a series episode, "anime", or "streaming" for a live channel. */
    public String mediaType;
    public String title;
    public String videoUrl;
    public String posterPath;
    public String subtitlePath;
    public Integer seasonId;
    public String currentSeason;
    public String episodeId;
    public String episodeNumber;
    public String episodeName;
    public String seasonName;
    public Integer episodePosition;
    public String episodeKey;
    public Integer currentEpisode;
    public int streamFormat;
    public String externalId;
    public String backdropPath;
    public int playerMode;
    public int sourceMode;
    public String mediaGenre;
    public String episodeOverview;
    public float voteAverage;
    /** The Referer the link needs, if any. */
    public String sourceKey;
    /** The User-Agent the link needs, if any. */
    public String sourceUrl;
    public int sourceFlag;

    /** The arguments in this order, as every caller passes them; null where a value is unknown. */
    public static MediaInfoFactory create(String mediaId, String tmdbId, String server, String mediaType,
            String title, String videoUrl, String posterPath, String subtitlePath, Integer seasonId,
            String currentSeason, String episodeId, String episodeNumber, String episodeName,
            String seasonName, Integer episodePosition, String episodeKey, Integer currentEpisode,
            int streamFormat, String externalId, String backdropPath, int playerMode, int sourceMode,
            String mediaGenre, String episodeOverview, float voteAverage, String sourceKey,
            String sourceUrl, int sourceFlag) {
        MediaInfoFactory m = new MediaInfoFactory();
        m.mediaId = mediaId;
        m.tmdbId = tmdbId;
        m.server = server;
        m.mediaType = mediaType;
        m.title = title;
        m.videoUrl = videoUrl;
        m.posterPath = posterPath;
        m.subtitlePath = subtitlePath;
        m.seasonId = seasonId;
        m.currentSeason = currentSeason;
        m.episodeId = episodeId;
        m.episodeNumber = episodeNumber;
        m.episodeName = episodeName;
        m.seasonName = seasonName;
        m.episodePosition = episodePosition;
        m.episodeKey = episodeKey;
        m.currentEpisode = currentEpisode;
        m.streamFormat = streamFormat;
        m.externalId = externalId;
        m.backdropPath = backdropPath;
        m.playerMode = playerMode;
        m.sourceMode = sourceMode;
        m.mediaGenre = mediaGenre;
        m.episodeOverview = episodeOverview;
        m.voteAverage = voteAverage;
        m.sourceKey = sourceKey;
        m.sourceUrl = sourceUrl;
        m.sourceFlag = sourceFlag;
        return m;
    }

    /**
     * A movie's source picked from its server list: the source's language, the title's IMDb id
     * and the source's DRM key come as text where create takes the stream format, the rating and
     * the source flag, which stay unset.
     */
    public static MediaInfoFactory createMedia(String mediaId, String tmdbId, String server, String mediaType,
            String title, String videoUrl, String posterPath, String subtitlePath, Integer seasonId,
            String currentSeason, String episodeId, String episodeNumber, String episodeName,
            String seasonName, Integer episodePosition, String episodeKey, Integer currentEpisode,
            String language, String externalId, String backdropPath, int playerMode, int sourceMode,
            String mediaGenre, String episodeOverview, String imdbId, String sourceKey,
            String sourceUrl, String drmKey) {
        return create(mediaId, tmdbId, server, mediaType, title, videoUrl, posterPath, subtitlePath,
                seasonId, currentSeason, episodeId, episodeNumber, episodeName, seasonName,
                episodePosition, episodeKey, currentEpisode, 0, externalId, backdropPath, playerMode,
                sourceMode, mediaGenre, episodeOverview, 0f, sourceKey, sourceUrl, 0);
    }
}
