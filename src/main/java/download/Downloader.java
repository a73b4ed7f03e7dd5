package download;

import android.content.Context;

/**
 * Starts a single-file download (the app update's APK): Downloader.create(context), then the
 * builder's file, request and start.
 */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadBuilder create(Context context) {
        return new DownloadBuilder(context);
    }

    public static DownloadBuilder with(Context context) {
        return create(context);
    }
}
