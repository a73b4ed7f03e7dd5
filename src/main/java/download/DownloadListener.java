package download;

import android.net.Uri;

/**
 * What a single-file download (the app update's APK) tells on the main thread; each step is
 * optional.
 */
public abstract class DownloadListener {

    public void onStart() {
    }

    /**
     * progress of size bytes so far, time the milliseconds since the start.
     */
    public void onProgress(String url, long progress, long size, long time) {
    }

    public void onSuccess(Uri uri) {
    }

    public void onFailure(Exception e) {
    }
}
