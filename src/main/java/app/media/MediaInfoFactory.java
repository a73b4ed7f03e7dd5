package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the built-in player is told to play: the title and its ids, the stream link and its DRM,
 * the subtitle, and for series and anime the season and episode. Screens build it with
 * {@link #create} (the 28 values in the order every caller passes them; type is "0" movie,
 * "1" series, "anime", "streaming" or "trailer") and hand it to the player in the intent under
 * "easyplex_media_key", so it is Parcelable. The player reads the fields.
 */
public final class MediaInfoFactory implements Parcelable {
    public final String id;
    public final String tmdbId;
    public final String server;
    public final String type;
    public final String title;
    public final String videoUrl;
    public final String posterPath;
    public final Uri subtitleUri;
    public final String seasonId;
    public final String currentSeason;
    public final String episodeId;
    public final String episodeNumber;
    public final String episodeName;
    public final String seasonName;
    public final Integer episodePosition;
    public final String episodeTmdbId;
    public final Integer currentEpisode;
    public final int streamFormat;
    public final String externalId;
    public final String backdropPath;
    public final int seasonCount;
    public final int episodeCount;
    public final String mediaGenre;
    public final String episodeOverview;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drm;

    private MediaInfoFactory(String id,
            String tmdbId,
            String server,
            String type,
            String title,
            String videoUrl,
            String posterPath,
            Uri subtitleUri,
            String seasonId,
            String currentSeason,
            String episodeId,
            String episodeNumber,
            String episodeName,
            String seasonName,
            Integer episodePosition,
            String episodeTmdbId,
            Integer currentEpisode,
            int streamFormat,
            String externalId,
            String backdropPath,
            int seasonCount,
            int episodeCount,
            String mediaGenre,
            String episodeOverview,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            int drm) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.server = server;
        this.type = type;
        this.title = title;
        this.videoUrl = videoUrl;
        this.posterPath = posterPath;
        this.subtitleUri = subtitleUri;
        this.seasonId = seasonId;
        this.currentSeason = currentSeason;
        this.episodeId = episodeId;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.episodePosition = episodePosition;
        this.episodeTmdbId = episodeTmdbId;
        this.currentEpisode = currentEpisode;
        this.streamFormat = streamFormat;
        this.externalId = externalId;
        this.backdropPath = backdropPath;
        this.seasonCount = seasonCount;
        this.episodeCount = episodeCount;
        this.mediaGenre = mediaGenre;
        this.episodeOverview = episodeOverview;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }

    public static MediaInfoFactory create(String id,
            String tmdbId,
            String server,
            String type,
            String title,
            String videoUrl,
            String posterPath,
            Uri subtitleUri,
            String seasonId,
            String currentSeason,
            String episodeId,
            String episodeNumber,
            String episodeName,
            String seasonName,
            Integer episodePosition,
            String episodeTmdbId,
            Integer currentEpisode,
            int streamFormat,
            String externalId,
            String backdropPath,
            int seasonCount,
            int episodeCount,
            String mediaGenre,
            String episodeOverview,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            int drm) {
        return new MediaInfoFactory(id, tmdbId, server, type, title, videoUrl, posterPath, subtitleUri, seasonId, currentSeason, episodeId, episodeNumber, episodeName, seasonName, episodePosition, episodeTmdbId, currentEpisode, streamFormat, externalId, backdropPath, seasonCount, episodeCount, mediaGenre, episodeOverview, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    private MediaInfoFactory(Parcel in) {
        id = in.readString();
        tmdbId = in.readString();
        server = in.readString();
        type = in.readString();
        title = in.readString();
        videoUrl = in.readString();
        posterPath = in.readString();
        subtitleUri = in.readParcelable(Uri.class.getClassLoader());
        seasonId = in.readString();
        currentSeason = in.readString();
        episodeId = in.readString();
        episodeNumber = in.readString();
        episodeName = in.readString();
        seasonName = in.readString();
        episodePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeTmdbId = in.readString();
        currentEpisode = (Integer) in.readValue(Integer.class.getClassLoader());
        streamFormat = in.readInt();
        externalId = in.readString();
        backdropPath = in.readString();
        seasonCount = in.readInt();
        episodeCount = in.readInt();
        mediaGenre = in.readString();
        episodeOverview = in.readString();
        voteAverage = in.readFloat();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        drm = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(server);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(videoUrl);
        dest.writeString(posterPath);
        dest.writeParcelable(subtitleUri, flags);
        dest.writeString(seasonId);
        dest.writeString(currentSeason);
        dest.writeString(episodeId);
        dest.writeString(episodeNumber);
        dest.writeString(episodeName);
        dest.writeString(seasonName);
        dest.writeValue(episodePosition);
        dest.writeString(episodeTmdbId);
        dest.writeValue(currentEpisode);
        dest.writeInt(streamFormat);
        dest.writeString(externalId);
        dest.writeString(backdropPath);
        dest.writeInt(seasonCount);
        dest.writeInt(episodeCount);
        dest.writeString(mediaGenre);
        dest.writeString(episodeOverview);
        dest.writeFloat(voteAverage);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeInt(drm);
    }

    public static final Creator<MediaInfoFactory> CREATOR = new Creator<MediaInfoFactory>() {
        @Override
        public MediaInfoFactory createFromParcel(Parcel in) {
            return new MediaInfoFactory(in);
        }

        @Override
        public MediaInfoFactory[] newArray(int size) {
            return new MediaInfoFactory[size];
        }
    };
}
