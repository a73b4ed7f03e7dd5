package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sets up a request and runs it on its own thread, telling its listener on the main thread.
 */
public final class DownloadBuilder {
    public final Context context;
    public final DownloadRequest request = new DownloadRequest();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadBuilder(Context context) {
        this.context = context;
    }

    public DownloadBuilder setFile(File file) {
        request.file = file;
        return this;
    }

    public DownloadBuilder into(File file) {
        return setFile(file);
    }

    public void start(DownloadListener listener) {
        listener.onStart();
        new Thread(() -> {
            long started = System.currentTimeMillis();
            for (int attempt = 0; ; attempt++) {
                try {
                    download(listener, started);
                    mainHandler.post(() -> listener.onSuccess(Uri.fromFile(request.file)));
                    return;
                } catch (IOException e) {
                    if (attempt >= request.retryPolicy.maxRetries) {
                        mainHandler.post(() -> listener.onFailure(e));
                        return;
                    }
                }
            }
        }).start();
    }

    private void download(DownloadListener listener, long started) throws IOException {
        File file = request.file;
        long start = !request.overwrite && request.resumable && file.exists() ? file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setUseCaches(request.useCache);
        if (start > 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-");
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code);
                }
                start = 0;
            }
            out.setLength(start);
            out.seek(start);
            long size = start + connection.getContentLengthLong();
            long done = start;
            byte[] buffer = new byte[8192];
            long lastReport = 0;
            try (InputStream in = connection.getInputStream()) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    // Told at most every 200 ms, and once at the end.
                    if (now - lastReport >= 200 || done == size) {
                        lastReport = now;
                        long progress = done;
                        mainHandler.post(() -> listener.onProgress(request.url, progress, size, now - started));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
