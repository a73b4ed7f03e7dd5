package app.download;

import android.net.Uri;

/**
 * The add-download dialog's fields as the user leaves them, and what the link's server told
 * about the file: its size (-1 unknown) and whether it takes byte ranges.
 */
public final class AddDownloadParams {
    public String url;
    public String fileName;
    public String userAgent;
    public Uri dirPath;
    public String mediaId;
    public String mediaType;
    public String title;
    public String imageUrl;
    public boolean retry;
    public boolean unmeteredConnectionsOnly;
    public int numPieces = 1;
    public long totalBytes = -1;
    public boolean partialSupport;
    public long storageFreeSpace = -1;
}
