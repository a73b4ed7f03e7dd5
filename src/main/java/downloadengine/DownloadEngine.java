package downloadengine;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.core.model.ChangeableParams;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import com.torvalix.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.prefs.AppPreferences;
import app.ui.callbacks2.MultiCallback;
import core.RepositoryProvider;
import downloads.DatabaseHolder;
import engine.DownloadTask;
import engine.EngineListener;
import io.reactivex.disposables.CompositeDisposable;
import queue.PendingQueue;
import work.WorkRecord;
import wm.DownloadStatus;

/**
 * The download manager's engine. Each download runs as a DownloadTask on a worker thread: the
 * first run asks the server for the file's size and whether it takes byte ranges, then each piece
 * is fetched as one range into its place in the file. The pieces' positions and the download's
 * state are kept in the database, so a stopped download goes on from where it was. At most the
 * preference's number of downloads run at once; the rest wait in pendingQueue, and each ended
 * task frees its place for the next waiting one.
 */
public final class DownloadEngine {
    private static volatile DownloadEngine instance;

    public final Context appContext;
    public final AppDatabase database;
    /** The download manager's database, as the task-end handler reads it. */
    public final DatabaseHolder dataRepository;
    public final AppPreferences preferences;
    /** The running tasks by download id; guarded by the engine's lock. */
    public final HashMap<UUID, DownloadTask> activeTasks = new HashMap<>();
    /** The ids waiting for a free place, oldest first; guarded by the engine's lock. */
    public final PendingQueue pendingQueue = new PendingQueue();
    /** Changes that wait for their download's task to end; guarded by the engine's lock. */
    public final HashMap<UUID, ChangeableParams> changeableParams = new HashMap<>();
    public final List<EngineListener> listeners = new CopyOnWriteArrayList<>();
    /** The subscriptions of the task-end handler (MultiCallback), held as long as the engine. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public DownloadEngine(@NonNull Context context, @NonNull AppDatabase database) {
        this.appContext = context.getApplicationContext();
        this.database = database;
        this.dataRepository = new DatabaseHolder(database);
        this.preferences = RepositoryProvider.getPreferences(context);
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

    public static HttpURLConnection open(String url, String userAgent, String range) throws IOException {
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
        if (activeTasks.containsKey(id) || pendingQueue.items.contains(id)) {
            return;
        }
        if (activeTasks.size() >= preferences.getMaxActiveDownloads()) {
            pendingQueue.items.add(id);
            return;
        }
        // Registered before it runs, so that a quick end cannot leave a finished task behind.
        DownloadTask task = new DownloadTask(this, id);
        activeTasks.put(id, task);
        executor.execute(task);
    }

    /**
     * Called by a task as it ends, on its thread: MultiCallback's default kind frees its place,
     * starts the oldest waiting download while fewer than the limit run, and applies a change that
     * waited for a paused or stopped task or tells the listeners when none runs any more.
     */
    public synchronized void onTaskEnded(@NonNull WorkRecord record) {
        new MultiCallback(this, 0).accept(record);
    }

    /**
     * Stops a running download, which keeps its pieces and is marked paused; a waiting one leaves
     * the queue as paused.
     */
    public synchronized void pauseDownload(@NonNull UUID id) {
        DownloadTask task = activeTasks.get(id);
        if (task != null) {
            task.stop(WorkRecord.WorkState.PAUSED);
        } else if (pendingQueue.items.remove(id)) {
            executor.execute(() -> {
                DownloadInfo info = database.downloadDao().getInfoById(id);
                if (info != null) {
                    info.status = DownloadStatus.STATUS_PAUSED;
                    database.downloadDao().update(info);
                }
            });
        }
    }

    /**
     * Pauses a running or waiting download and starts a paused or failed one.
     */
    public synchronized void pauseResumeDownload(@NonNull DownloadInfo info) {
        if (activeTasks.containsKey(info.id) || pendingQueue.items.contains(info.id)) {
            pauseDownload(info.id);
        } else if (!DownloadStatus.isStatusCompleted(info.status) || DownloadStatus.isStatusError(info.status)) {
            runDownload(info.id);
        }
    }

    /**
     * Stops the download and removes its row and, when asked, its file.
     */
    public void deleteDownload(@NonNull DownloadInfo info, boolean withFile) {
        synchronized (this) {
            DownloadTask task = activeTasks.get(info.id);
            if (task != null) {
                task.stop(WorkRecord.WorkState.STOPPED);
            }
            pendingQueue.items.remove(info.id);
        }
        executor.execute(() -> {
            database.downloadDao().delete(info);
            if (withFile) {
                targetFile(info).delete();
            }
        });
    }

    /**
     * Applies a change that waited for the download's task to end: a new link starts the file
     * again from nothing, a new name renames the file. With restart the download then runs again.
     */
    public void applyParams(@NonNull UUID id, @NonNull ChangeableParams params, boolean restart) {
        synchronized (this) {
            changeableParams.remove(id);
        }
        executor.execute(() -> {
            DownloadDao dao = database.downloadDao();
            DownloadInfo info = dao.getInfoById(id);
            if (info == null) {
                return;
            }
            if (params.fileName != null && !params.fileName.equals(info.fileName)) {
                File old = targetFile(info);
                info.fileName = params.fileName;
                old.renameTo(targetFile(info));
            }
            if (params.url != null && !params.url.equals(info.url)) {
                info.url = params.url;
                info.totalBytes = -1;
                dao.deletePieces(id);
                targetFile(info).delete();
            }
            dao.update(info);
            if (restart) {
                runDownload(id);
            }
        });
    }

    public static File targetFile(DownloadInfo info) {
        return new File(Uri.withAppendedPath(info.dirPath, info.fileName).getPath());
    }
}
