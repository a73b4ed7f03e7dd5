/*
 * Gson model of one stream source. It holds the provider, headers and StreamFile list of a lookup
 * response, plus many link and playback fields such as URLs, source key, host, user agent,
 * referer, DRM data and numeric flags. Fields map to JSON keys through @SerializedName, and every
 * field from name onward also carries @Expose. A Gson instance that excludes fields without
 * @Expose would therefore skip provider, headers and files. Reads go through getters, except url,
 * which is public, and items lets a source nest further StreamSource entries.
 */
package app.streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import network.StreamHeaders;

public final class StreamSource {
    
    @SerializedName("provider")
    private String provider;
    
    @SerializedName("headers")
    private StreamHeaders headers;
    
    @SerializedName("files")
    private List<StreamFile> files;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * lang and language are distinct JSON keys kept in separate fields; a response may fill
     * either, and neither getter falls back to the other.
     */
    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * The only public field, so callers read and write url directly; it has no getter and is
     * separate from link.
     */
    @SerializedName("url")
    @Expose
    public String url;

    /**
     * source_url and source_uri are different keys with separate getters.
     */
    @SerializedName("source_url")
    @Expose
    private String sourceUrl;

    @SerializedName("source_uri")
    @Expose
    private String sourceUri;

    @SerializedName("source_key")
    @Expose
    private String sourceKey;

    @SerializedName("source_type")
    @Expose
    private String sourceType;

    @SerializedName("source_format")
    @Expose
    private String sourceFormat;

    /**
     * An Integer rather than an int, so a missing or null JSON value stays null and getSourceId
     * can return null; unboxing that into an int would throw.
     */
    @SerializedName("source_id")
    @Expose
    private Integer sourceId;

    /**
     * Numeric fields such as type, priority, duration and the flags are primitive ints, so a
     * missing key leaves them at 0.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("host")
    @Expose
    private String host;

    @SerializedName("priority")
    @Expose
    private int priority;

    /**
     * A plain string, separate from headers, which Gson parses into a StreamHeaders object.
     */
    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    /** 1 when the link is DRM-protected (drm_uuid, drm_license_uri): the player's sourceFlag. */
    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("drm_key")
    @Expose
    private String drmKey;

    @SerializedName("app_name")
    @Expose
    private String appName;


    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("cast")
    @Expose
    private String cast;

    @SerializedName("duration")
    @Expose
    private int duration;

    /**
     * position and duration are taken as JSON ints with no range check here.
     */
    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("sub_label")
    @Expose
    private String subLabel;

    @SerializedName("sub_size")
    @Expose
    private int subSize;

    @SerializedName("sub_type")
    @Expose
    private int subType;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("extractor")
    @Expose
    private int extractor;

    /**
     * needs_resolve, resolve and resolvable are three separate JSON keys with their own getters;
     * nothing here links them.
     */
    @SerializedName("needs_resolve")
    @Expose
    private int needsResolve;

    @SerializedName("source_flag")
    @Expose
    private int sourceFlag;

    @SerializedName("stream_format")
    @Expose
    private int streamFormat;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    /**
     * A source may carry child sources of the same type, which Gson fills recursively; the list is
     * null when the key is absent.
     */
    @SerializedName("items")
    @Expose
    private List<StreamSource> items;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("user_token")
    @Expose
    private String userToken;

    /**
     * drm_uuid and drm_license_uri arrive as strings and are returned unchanged; drm_key is kept
     * in its own field.
     */
    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenseUri;

    @SerializedName("quality_mode")
    @Expose
    private int qualityMode;

    /**
     * hls is its own JSON key, separate from stream_format and quality_mode.
     */
    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("resolve")
    @Expose
    private int resolve;

    @SerializedName("resolvable")
    @Expose
    private int resolvable;
    
    /**
     * Returns the list Gson parsed, which is null when the files key is absent.
     */
    public List<StreamFile> getFiles() {
        return files;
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

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuality() {
        return quality;
    }

    public String getLink() {
        return link;
    }


    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceFormat() {
        return sourceFormat;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public int getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    /** The source's priority, passed as the player model's source flag. */
    public int getPriority() {
        return priority;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public String getAppName() {
        return appName;
    }


    public String getGenre() {
        return genre;
    }

    public String getCast() {
        return cast;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public int getSubSize() {
        return subSize;
    }

    public int getSubType() {
        return subType;
    }

    public int getStatus() {
        return status;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public int getExtractor() {
        return extractor;
    }

    public int getNeedsResolve() {
        return needsResolve;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public int getStreamFormat() {
        return streamFormat;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public List<StreamSource> getItems() {
        return items;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserToken() {
        return userToken;
    }

    /** The stream format, as the stream details screen reads it (its getStreamFormat). */
    public int getFormat() {
        // Returns the same field as getStreamFormat, so the two never differ.
        return streamFormat;
    }

    /**
     * The player option, extra and flag that the stream details screen passes to the player: the
     * source key, URL and flag that the other player launches pass in those places.
     */
    public String getPlayerOption() {
        return sourceKey;
    }

    public String getPlayerExtra() {
        // Goes through getSourceUrl, so it returns sourceUrl rather than the url or link fields.
        return getSourceUrl();
    }

    /**
     * Returns sourceFlag, the same value as getSourceFlag.
     */
    public int getPlayerFlag() {
        return sourceFlag;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public int getQualityMode() {
        return qualityMode;
    }

    public int getHls() {
        return hls;
    }

    public int getResolve() {
        return resolve;
    }

    public int getResolvable() {
        return resolvable;
    }
}
