package download;

import android.net.Uri;

/**
 * Stands in for the update downloader's listener (the library is not served here; see
 * Downloader). Every call comes on the main thread.
 */
public abstract class DownloadListener {
    public void onStart() {
    }

    /** Bytes written so far of size (-1 when unknown), and the milliseconds since the start. */
    public void onProgress(String url, long progress, long size, long time) {
    }

    public void onSuccess(Uri uri) {
    }

    public void onFailure(Exception error) {
    }
}
