package app.common;

import android.os.Handler;
import android.os.Looper;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Downloads one file (the player's subtitle zip) to a path off the main thread, then hands the
 * file to its listener on the main thread. A failed download is logged and not reported.
 */
public final class FileDownloader {
    /** Told once the file is on disk. */
    public interface DownloadListener {
        void onDownloadCompleted(File file) throws ZipException;
    }

    private final String path;
    private final DownloadListener listener;

    public FileDownloader(String path, DownloadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Starts the download of the first URL. */
    public void execute(String... urls) {
        String url = urls[0];
        new Thread(() -> {
            File file = new File(path);
            try {
                download(url, file);
            } catch (IOException e) {
                Timber.e(e, "download of %s failed", url);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    listener.onDownloadCompleted(file);
                } catch (ZipException e) {
                    Timber.e(e, "unzip of %s failed", path);
                }
            });
        }).start();
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }
}
