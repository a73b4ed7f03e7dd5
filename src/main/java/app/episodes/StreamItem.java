package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.Episode;
import subtitles.SubtitleTrack;

import java.util.List;

/**
 * One server an episode or a channel can be played from, with what the player needs to open it.
 */
public final class StreamItem implements episodes.EpisodeLink {

    @SerializedName("source_id")
    @Expose
    private int sourceId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("source_url")
    @Expose
    private String sourceUrl;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("quality_format")
    @Expose
    private String qualityFormat;

    @SerializedName("quality_label")
    @Expose
    private String qualityLabel;

    @SerializedName("quality_level")
    @Expose
    private int qualityLevel;

    @SerializedName("host_name")
    @Expose
    private String hostName;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("kind")
    @Expose
    private int kind;

    @SerializedName("host_type")
    @Expose
    private int hostType;

    @SerializedName("source_type")
    @Expose
    private int sourceType;

    @SerializedName("offset")
    @Expose
    private int offset;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("embed_flag")
    @Expose
    private int embedFlag;

    @SerializedName("cast_flag")
    @Expose
    private int castFlag;

    @SerializedName("external_flag")
    @Expose
    private int externalFlag;

    @SerializedName("stream_disabled")
    @Expose
    private int streamDisabled;

    @SerializedName("extractable")
    @Expose
    private int extractable;

    @SerializedName("resolver_flag")
    @Expose
    private int resolverFlag;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("stream_resolution")
    @Expose
    private int streamResolution;

    @SerializedName("duration")
    @Expose
    private int duration;

    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("subtitles")
    @Expose
    private List<SubtitleTrack> subtitles;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("stream_title")
    @Expose
    private String streamTitle;

    @SerializedName("link_type")
    @Expose
    private int linkType;

    @SerializedName("client_agent")
    @Expose
    private String clientAgent;

    @SerializedName("drm")
    @Expose
    private String drm;

    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenseUri;

    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("stream_type")
    @Expose
    private int streamType;

    @SerializedName("cast")
    @Expose
    private int cast;

    @SerializedName("hosted")
    @Expose
    private int hosted;

    @SerializedName("quality_mode")
    @Expose
    private int qualityMode;

    @SerializedName("resolvable")
    @Expose
    private int resolvable;

    @SerializedName("resolve_flag")
    @Expose
    private int resolveFlag;

    public int getSourceId() {
        return sourceId;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getType() {
        return type;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityFormat() {
        return qualityFormat;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public String getHostName() {
        return hostName;
    }

    public String getReferer() {
        return referer;
    }

    public String getAppName() {
        return appName;
    }

    public String getToken() {
        return token;
    }

    public int getKind() {
        return kind;
    }

    public int getHostType() {
        return hostType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getOffset() {
        return offset;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEmbedFlag() {
        return embedFlag;
    }

    public int getCastFlag() {
        return castFlag;
    }

    public int getExternalFlag() {
        return externalFlag;
    }

    @Override
    public int getExternal() {
        return externalFlag;
    }

    @Override
    public int getStreamDisabled() {
        return streamDisabled;
    }

    public int getExtractable() {
        return extractable;
    }

    public int getResolverFlag() {
        return resolverFlag;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getStreamResolution() {
        return streamResolution;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    /** The link's kind as the player's source flag takes it. */
    public int getLinkType() {
        return linkType;
    }

    public String getClientAgent() {
        return clientAgent;
    }

    /** 1 when the link names a DRM scheme, the player's source flag. */
    public int getDrm() {
        return drm != null && !drm.isEmpty() && !"0".equals(drm) ? 1 : 0;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getCast() {
        return cast;
    }

    public int getHosted() {
        return hosted;
    }

    public int getQualityMode() {
        return qualityMode;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getResolveFlag() {
        return resolveFlag;
    }
    /** The Referer sent with the link (AppConfig's userToken), as the episode-stream handlers call it. */
    public String getHeader() {
        return referer;
    }

    /** The User-Agent sent with the link (AppConfig's appName), as the episode-stream handlers call it. */
    public String getUserAgent() {
        return appName;
    }

    // The anime screen (Kotlin) reads the first link of an episode through these short names.

    public String quality() {
        return quality;
    }

    public int embed() {
        return embed;
    }

    public String link() {
        return link;
    }

    public int supportedHosts() {
        return supportedHosts;
    }

    public String header() {
        return referer;
    }

    public String userAgent() {
        return appName;
    }

    /** The stream format code the player takes (its HLS switch). */
    public int hls() {
        return streamType;
    }

    /** The DRM flag, under the name the anime screen calls. */
    public int drm() {
        return getDrm();
    }
}
