package download;

import java.io.File;

import retry.DefaultRetryPolicy;

/**
 * Stands in for the update downloader's request (the library is not served here; see Downloader):
 * what to fetch and where to put it.
 */
public class DownloadRequest {
    public String url;
    public File file;
    /** Whether an existing file of the same name is replaced. */
    public boolean overwrite;
    /** Whether a partial file may be resumed; the stand-in always starts from zero. */
    public boolean resumable = true;
    public DefaultRetryPolicy retryPolicy;
}
