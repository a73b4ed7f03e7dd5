package engine;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.torvalix.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import downloadengine.DownloadEngine;
import work.WorkRecord;
import wm.DownloadStatus;

/**
 * One run of one download of the engine, on a worker thread: it fetches the file's pieces in
 * parallel, keeps their positions in the database, and as it ends hands the engine a WorkRecord
 * that says whether it ran to its end (done or failed), was paused or was stopped for a delete.
 */
public final class DownloadTask implements Runnable {
    private static final int BUFFER_SIZE = 8192;
    private static final long SAVE_INTERVAL_MS = 500;

    public final DownloadEngine engine;
    public final UUID id;
    /** Why the task was asked to end early, or null while it may run to its end. */
    private volatile WorkRecord.WorkState stopRequest;
    /** Set once a piece has failed, so the other pieces end at their next read. */
    private volatile boolean failed;

    public DownloadTask(@NonNull DownloadEngine engine, @NonNull UUID id) {
        this.engine = engine;
        this.id = id;
    }

    /**
     * Ends the task at its pieces' next read: PAUSED keeps the download to go on later, STOPPED
     * is for a download that is being deleted.
     */
    public void stop(@NonNull WorkRecord.WorkState reason) {
        stopRequest = reason;
    }

    @Override
    public void run() {
        try {
            download();
        } finally {
            WorkRecord.WorkState end = stopRequest;
            engine.onTaskEnded(new WorkRecord(id, end == null ? WorkRecord.WorkState.FINISHED : end));
        }
    }

    private void download() {
        DownloadDao dao = engine.database.downloadDao();
        DownloadInfo info = dao.getInfoById(id);
        if (info == null) {
            return;
        }
        try {
            List<DownloadPiece> pieces = dao.getPiecesById(id);
            if (pieces.isEmpty()) {
                info.status = DownloadStatus.STATUS_FETCH_METADATA;
                dao.update(info);
                long[] metadata = DownloadEngine.fetchMetadata(info.url, info.userAgent);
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

            File file = DownloadEngine.targetFile(info);
            List<Future<?>> running = new ArrayList<>();
            for (DownloadPiece piece : pieces) {
                running.add(engine.executor.submit(() -> {
                    fetchPiece(info, piece, file);
                    return null;
                }));
            }
            for (Future<?> future : running) {
                try {
                    future.get();
                } catch (ExecutionException e) {
                    failed = true;
                    for (Future<?> other : running) {
                        try {
                            other.get();
                        } catch (ExecutionException ignored) {
                        }
                    }
                    throw e;
                }
            }
            info.status = stopRequest != null ? DownloadStatus.STATUS_PAUSED : DownloadStatus.STATUS_SUCCESS;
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
        HttpURLConnection connection = DownloadEngine.open(info.url, info.userAgent,
                "bytes=" + piece.curBytes + "-" + (end >= 0 ? String.valueOf(end) : ""));
        DownloadDao dao = engine.database.downloadDao();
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
            while (stopRequest == null && !failed && (read = in.read(buffer)) != -1) {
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
