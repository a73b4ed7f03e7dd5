package com.torvalix.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.streams.StreamSource;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.data.model.credits.Cast;
import com.torvalix.data.model.genres.Genre;
import groups.MediaGroup;
import seasons.MediaSource2;
import subtitles.SubtitleTrack;

import java.util.List;

/**
 * A movie, series, anime or live channel as the API serves it and as the favourites table keeps
 * it. Every list stays null when its key is missing from the payload. It goes into a parcel as its
 * JSON, so the objects it holds need not be Parcelable.
 */
@Entity(tableName = "media")
public final class Media implements Parcelable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("imdb_id")
    @Expose
    public String imdbId;

    @SerializedName("imdb_external_id")
    @Expose
    public String imdbExternalId;

    @SerializedName("external_id")
    @Expose
    public String externalId;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("display_title")
    @Expose
    public String displayTitle;

    @SerializedName("display_text")
    @Expose
    public String displayText;

    @SerializedName("media_title")
    @Expose
    public String mediaTitle;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("headline")
    @Expose
    public String headline;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("media_label")
    @Expose
    public String mediaLabel;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("summary")
    @Expose
    public String summary;

    @SerializedName("slug")
    @Expose
    public String slug;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("media_type")
    @Expose
    public String mediaType;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("poster_url")
    @Expose
    public String posterUrl;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("preview_path")
    @Expose
    public String previewPath;

    @SerializedName("image_path")
    @Expose
    public String imagePath;

    @SerializedName("trailer_id")
    @Expose
    public String trailerId;

    @SerializedName("trailer_url")
    @Expose
    public String trailerUrl;

    @SerializedName("youtube_trailer")
    @Expose
    public String youtubeTrailer;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("external_link")
    @Expose
    public String externalLink;

    @SerializedName("external_title")
    @Expose
    public String externalTitle;

    @SerializedName("external_type")
    @Expose
    public String externalType;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("release_year")
    @Expose
    public String releaseYear;

    @SerializedName("country")
    @Expose
    public String country;

    @SerializedName("genre_name")
    @Expose
    public String genreName;

    @SerializedName("media_genre")
    @Expose
    public String mediaGenre;

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("views")
    @Expose
    public String views;

    @SerializedName("votes")
    @Expose
    public int votes;

    @SerializedName("ratio")
    @Expose
    public float ratio;

    @SerializedName("movie_id")
    @Expose
    public String movieId;

    @SerializedName("media_id")
    @Expose
    public Integer mediaId;

    @SerializedName("media_code")
    @Expose
    public Integer mediaCode;

    @SerializedName("media_key")
    @Expose
    public String mediaKey;

    @SerializedName("media_number")
    @Expose
    public Integer mediaNumber;

    @SerializedName("media_status")
    @Expose
    public String mediaStatus;

    @SerializedName("media_flag")
    @Expose
    public Integer mediaFlag;

    @SerializedName("episode_number")
    @Expose
    public Integer episodeNumber;

    @SerializedName("stream_format")
    @Expose
    public Integer streamFormat;

    @SerializedName("subtitle_status")
    @Expose
    public String subtitleStatus;

    @SerializedName("access_level")
    @Expose
    public Integer accessLevel;

    @SerializedName("access_tier")
    @Expose
    public int accessTier;

    @SerializedName("has_recap")
    @Expose
    public int hasRecap;

    @SerializedName("skip_recap_start_in")
    @Expose
    public int skipRecapStartIn;

    @SerializedName("vote_average")
    @Expose
    public float voteAverage;

    @SerializedName("rating")
    @Expose
    public float rating;

    @SerializedName("premium")
    @Expose
    public int premium;

    @SerializedName("vip")
    @Expose
    public int vip;

    @SerializedName("kind")
    @Expose
    public int kind;

    @SerializedName("is_anime")
    @Expose
    public int isAnime;

    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("enable_stream")
    @Expose
    public int enableStream;

    @SerializedName("downloadable")
    @Expose
    public int downloadable;

    @SerializedName("members_only")
    @Expose
    public int membersOnly;

    @SerializedName("new_flag")
    @Expose
    public int newFlag;

    @SerializedName("badge_flag")
    @Expose
    public int badgeFlag;

    @Ignore
    @SerializedName("genres")
    @Expose
    public List<Genre> genres;

    @Ignore
    @SerializedName("cast")
    @Expose
    public List<Cast> cast;

    @Ignore
    @SerializedName("casters")
    @Expose
    public List<Cast> casters;

    @Ignore
    @SerializedName("certifications")
    @Expose
    public List<Certification> certifications;

    @Ignore
    @SerializedName("seasons")
    @Expose
    public List<MediaSource2> seasons;

    @Ignore
    @SerializedName("groups")
    @Expose
    public List<MediaGroup> groups;

    @Ignore
    @SerializedName("videos")
    @Expose
    public List<StreamSource> videos;

    @Ignore
    @SerializedName("alternate_videos")
    @Expose
    public List<StreamSource> alternateVideos;

    @Ignore
    @SerializedName("alternative_links")
    @Expose
    public List<StreamSource> alternativeLinks;

    @Ignore
    @SerializedName("downloads")
    @Expose
    public List<StreamSource> downloads;

    @Ignore
    @SerializedName("subtitles")
    @Expose
    public List<SubtitleTrack> subtitles;

    /** The titles a search answers with (DiscoverFragment's results). */
    @Ignore
    @SerializedName("search")
    @Expose
    public List<Media> search;

    @SerializedName("format")
    @Expose
    public int format;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHeadline() {
        return headline;
    }

    public String getLabel() {
        return label;
    }

    public String getMediaLabel() {
        return mediaLabel;
    }

    public String getOverview() {
        return overview;
    }

    public String getSummary() {
        return summary;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public String getLink() {
        return link;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getExternalTitle() {
        return externalTitle;
    }

    public String getExternalType() {
        return externalType;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getCountry() {
        return country;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getMediaGenre() {
        return mediaGenre;
    }

    public String getQuality() {
        return quality;
    }

    public String getViews() {
        return views;
    }

    public int getVotes() {
        return votes;
    }

    public float getRatio() {
        return ratio;
    }

    public String getMovieId() {
        return movieId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public Integer getMediaCode() {
        return mediaCode;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public Integer getMediaNumber() {
        return mediaNumber;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public Integer getMediaFlag() {
        return mediaFlag;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getStreamFormat() {
        return streamFormat;
    }

    public String getSubtitleStatus() {
        return subtitleStatus;
    }

    public Integer getAccessLevel() {
        return accessLevel;
    }

    public int getAccessTier() {
        return accessTier;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public int getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return rating;
    }

    public int getPremium() {
        return premium;
    }

    public int getVip() {
        return vip;
    }

    public int getKind() {
        return kind;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public int getMembersOnly() {
        return membersOnly;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<Cast> getCasters() {
        return casters;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<MediaSource2> getSeasons() {
        return seasons;
    }

    public List<MediaGroup> getGroups() {
        return groups;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public List<StreamSource> getAlternateVideos() {
        return alternateVideos;
    }

    public List<StreamSource> getAlternativeLinks() {
        return alternativeLinks;
    }

    public List<StreamSource> getDownloads() {
        return downloads;
    }

    /** The video links under the other name the stream pickers call them by (NAMES.md). */
    public List<StreamSource> getStreams() {
        return videos;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    public List<Media> getSearch() {
        return search;
    }

    /** The stream format code that the stream details screen hands to the player. */
    public int getFormat() {
        return format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
