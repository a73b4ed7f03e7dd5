package app.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle found by the subtitles search, with the zip it downloads from.
 */
public final class SubtitleEntry {

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("language_name")
    @Expose
    private String languageName;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("zip_download_link")
    @Expose
    private String zipDownloadLink;

    @SerializedName("sub_format")
    @Expose
    private String subFormat;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("source")
    @Expose
    private String source;

    public SubtitleEntry() {
    }

    public SubtitleEntry(String fileName, String languageName, String language, String zipDownloadLink) {
        this.fileName = fileName;
        this.languageName = languageName;
        this.language = language;
        this.zipDownloadLink = zipDownloadLink;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguage() {
        return language;
    }

    public String getZipDownloadLink() {
        return zipDownloadLink;
    }

    public String getSubFormat() {
        return subFormat;
    }

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }
}
