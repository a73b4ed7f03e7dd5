package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in for the file downloader that the update dialogs use to fetch a new APK (not served by
 * any registry here). {@code Downloader.with(context)} makes a download; {@link #into} names the
 * file, {@link #request} holds the rest, and {@link #start} fetches the URL on a background thread
 * with HttpURLConnection, reporting to the listener on the main thread.
 */
public class Downloader {
    public final Context context;
    public final DownloadRequest request = new DownloadRequest();

    private Downloader(Context context) {
        this.context = context;
    }

    public static Downloader with(Context context) {
        return new Downloader(context);
    }

    public Downloader into(File file) {
        request.file = file;
        return this;
    }

    public void start(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        DownloadRequest r = request;
        main.post(listener::onStart);
        new Thread(() -> {
            long begin = System.currentTimeMillis();
            try {
                if (r.overwrite && r.file.exists() && !r.file.delete()) {
                    throw new IOException("cannot replace " + r.file);
                }
                File parent = r.file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(r.url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + r.url);
                }
                long size = connection.getContentLengthLong();
                long written = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(r.file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        written += n;
                        long done = written;
                        long time = System.currentTimeMillis() - begin;
                        main.post(() -> listener.onProgress(r.url, done, size, time));
                    }
                }
                Uri uri = Uri.fromFile(r.file);
                main.post(() -> listener.onSuccess(uri));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onFailure(e));
            }
        }, "update-download").start();
    }
}
