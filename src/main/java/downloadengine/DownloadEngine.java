package downloadengine;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import com.torvalix.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import wm.DownloadStatus;

/**
 * The download manager's engine. Each download runs on a worker thread: the first run asks the
 * server for the file's size and whether it takes byte ranges, then each piece is fetched as one
 * range into its place in the file. The pieces' positions and the download's state are kept in
 * the database, so a stopped download goes on from where it was.
 */
public final class DownloadEngine {
    private static final int BUFFER_SIZE = 8192;
    private static final long SAVE_INTERVAL_MS = 500;

    private static volatile DownloadEngine instance;

    public final Context appContext;
    public final AppDatabase database;
    public final Map<UUID, Future<?>> tasks = new ConcurrentHashMap<>();
    public final Map<UUID, Boolean> stoppingTasks = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public DownloadEngine(@NonNull Context context, @NonNull AppDatabase database) {
        this.appContext = context.getApplicationContext();
        this.database = database;
    }

    public static DownloadEngine getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    instance = new DownloadEngine(context, AppDatabase.getInstance(context));
                }
            }
        }
        return instance;
    }

    /**
     * The file's size (-1 when the server does not say) and whether the server answers a range
     * with 206 Partial Content.
     */
    public static long[] fetchMetadata(@NonNull String url, String userAgent) throws IOException {
        HttpURLConnection connection = open(url, userAgent, "bytes=0-");
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            return new long[]{connection.getContentLengthLong(), code == HttpURLConnection.HTTP_PARTIAL ? 1 : 0};
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url, String userAgent, String range) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        connection.setRequestProperty("Range", range);
        return connection;
    }

    /**
     * Stores a new download and starts it.
     */
    public void addDownload(@NonNull DownloadInfo info) {
        executor.execute(() -> {
            database.downloadDao().replace(info);
            runDownload(info.id);
        });
    }

    public synchronized void runDownload(@NonNull UUID id) {
        if (tasks.containsKey(id)) {
            return;
        }
        stoppingTasks.remove(id);
        // Registered before it runs, so that a quick end cannot leave a finished task behind.
        FutureTask<Void> task = new FutureTask<>(() -> {
            try {
                run(id);
            } finally {
                tasks.remove(id);
                stoppingTasks.remove(id);
            }
            return null;
        });
        tasks.put(id, task);
        executor.execute(task);
    }

    /**
     * Stops a running download, which keeps its pieces and is marked paused.
     */
    public void pauseDownload(@NonNull UUID id) {
        if (tasks.containsKey(id)) {
            stoppingTasks.put(id, true);
        }
    }

    /**
     * Pauses a running download and starts a paused or failed one.
     */
    public void pauseResumeDownload(@NonNull DownloadInfo info) {
        if (tasks.containsKey(info.id)) {
            pauseDownload(info.id);
        } else if (!DownloadStatus.isStatusCompleted(info.status) || DownloadStatus.isStatusError(info.status)) {
            runDownload(info.id);
        }
    }

    /**
     * Stops the download and removes its row and, when asked, its file.
     */
    public void deleteDownload(@NonNull DownloadInfo info, boolean withFile) {
        pauseDownload(info.id);
        executor.execute(() -> {
            database.downloadDao().delete(info);
            if (withFile) {
                targetFile(info).delete();
            }
        });
    }

    private static File targetFile(DownloadInfo info) {
        return new File(Uri.withAppendedPath(info.dirPath, info.fileName).getPath());
    }

    private void run(UUID id) {
        DownloadDao dao = database.downloadDao();
        DownloadInfo info = dao.getInfoById(id);
        if (info == null) {
            return;
        }
        try {
            List<DownloadPiece> pieces = dao.getPiecesById(id);
            if (pieces.isEmpty()) {
                info.status = DownloadStatus.STATUS_FETCH_METADATA;
                dao.update(info);
                long[] metadata = fetchMetadata(info.url, info.userAgent);
                info.totalBytes = metadata[0];
                info.partialSupport = metadata[1] == 1;
                if (!info.partialSupport || info.totalBytes <= 0) {
                    info.numPieces = 1;
                }
                pieces = info.getPieces();
                dao.addPieces(pieces);
            }
            info.status = DownloadStatus.STATUS_RUNNING;
            info.errorMessage = null;
            dao.update(info);

            File file = targetFile(info);
            List<Future<?>> running = new ArrayList<>();
            for (DownloadPiece piece : pieces) {
                running.add(executor.submit(() -> {
                    fetchPiece(info, piece, file);
                    return null;
                }));
            }
            for (Future<?> future : running) {
                future.get();
            }
            info.status = stoppingTasks.containsKey(id) ? DownloadStatus.STATUS_PAUSED : DownloadStatus.STATUS_SUCCESS;
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            info.status = DownloadStatus.STATUS_HTTP_DATA_ERROR;
            info.errorMessage = cause.getMessage();
        }
        if (dao.getInfoById(id) != null) {
            dao.update(info);
        }
    }

    /**
     * Fetches the rest of one piece from its current position. A server that ignores the range
     * sends the whole file, which a single piece then writes from the start.
     */
    private void fetchPiece(DownloadInfo info, DownloadPiece piece, File file) throws IOException {
        long end = info.pieceEndPos(piece);
        if (end >= 0 && piece.curBytes > end) {
            return;
        }
        HttpURLConnection connection = open(info.url, info.userAgent,
                "bytes=" + piece.curBytes + "-" + (end >= 0 ? String.valueOf(end) : ""));
        DownloadDao dao = database.downloadDao();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK && info.numPieces == 1) {
                piece.curBytes = 0;
                out.setLength(0);
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            out.seek(piece.curBytes);
            byte[] buffer = new byte[BUFFER_SIZE];
            long lastSave = System.currentTimeMillis();
            long savedBytes = piece.curBytes;
            // Not closed on its own: closing would first read the rest of a stopped piece;
            // disconnect below drops it.
            InputStream in = connection.getInputStream();
            int read;
            while (!stoppingTasks.containsKey(info.id) && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                piece.curBytes += read;
                long now = System.currentTimeMillis();
                if (now - lastSave >= SAVE_INTERVAL_MS) {
                    piece.speed = (piece.curBytes - savedBytes) * 1000 / (now - lastSave);
                    savedBytes = piece.curBytes;
                    lastSave = now;
                    dao.updatePiece(piece);
                }
            }
        } finally {
            connection.disconnect();
            piece.speed = 0;
            dao.updatePiece(piece);
        }
    }
}
