package download;

import java.io.File;

import access.AccessChecker;
import retry.DefaultRetryPolicy;

/**
 * One file to download: its url, where it goes, and how: overwrite an existing file or resume
 * it, how often to try again.
 */
public final class DownloadRequest {
    public String url;
    public File file;
    public boolean overwrite;
    public boolean useCache = true;
    public boolean resumable = true;
    public DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
    public AccessChecker accessChecker;
}
