package app.player.ui;

import java.util.Observable;

import app.media.MediaInfoFactory;
import app.player.controller.PlayerController;

/**
 * The controls' model as the player's listeners read it: the values of the media model now
 * playing, by name. The listeners build the next model (another quality, server or subtitle)
 * from these.
 */
public abstract class PlayerViewModel extends Observable implements PlayerController {
    /** 1 when the title playing is premium; the player sets it from the title it was opened with. */
    public Integer mediaPremium = 0;

    /** The media model now playing; never null once the player has started. */
    protected abstract MediaInfoFactory playing();

    @Override
    public Integer getMediaPremium() {
        return mediaPremium;
    }

    public String getMediaId() {
        return playing().mediaId;
    }

    public String getTmdbId() {
        return playing().tmdbId;
    }

    public String getServer() {
        return playing().server;
    }

    public String getMediaType() {
        return playing().mediaType;
    }

    public String getTitle() {
        return playing().title;
    }

    public String getVideoUrl() {
        return playing().videoUrl;
    }

    public String getPosterPath() {
        return playing().posterPath;
    }

    public String getSeasonId() {
        return String.valueOf(playing().seasonId);
    }

    public String getCurrentSeason() {
        return playing().currentSeason;
    }

    public String getEpisodeId() {
        return playing().episodeId;
    }

    public String getEpisodeNumber() {
        return playing().episodeNumber;
    }

    public String getEpisodeName() {
        return playing().episodeName;
    }

    public String getSeasonName() {
        return playing().seasonName;
    }

    public Integer getCurrentEpisode() {
        return playing().currentEpisode;
    }

    public String getExternalId() {
        return playing().externalId;
    }

    public String getBackdropPath() {
        return playing().backdropPath;
    }

    public String getMediaGenre() {
        return playing().mediaGenre;
    }

    public String getEpisodeOverview() {
        return playing().episodeOverview;
    }

    public String getSourceKey() {
        return playing().sourceKey;
    }

    public String getSourceUrl() {
        return playing().sourceUrl;
    }

    public Integer getEpisodePosition() {
        return playing().episodePosition;
    }

    public int getStreamFormat() {
        return playing().streamFormat;
    }

    public int getPlayerMode() {
        return playing().playerMode;
    }

    public int getSourceMode() {
        return playing().sourceMode;
    }

    public float getVoteAverage() {
        return playing().voteAverage;
    }

    public int getSourceFlag() {
        return playing().sourceFlag;
    }

    /** The episode's id, under the name the quality and subtitle pickers read. */
    public String getDescription() {
        return playing().episodeId;
    }

    /** The episode's number, under the name the subtitle picker reads. */
    public String getCurrentTime() {
        return playing().episodeNumber;
    }

    /** The show an episode belongs to: the model's media id. */
    public String getSeriesId() {
        return playing().mediaId;
    }

    /** Marks the subtitle off while a new subtitle file loads. */
    public abstract void resetSubtitles();

    /** Shows the language of the subtitle now loaded. */
    public abstract void setSubtitleLanguage(String language);
}
