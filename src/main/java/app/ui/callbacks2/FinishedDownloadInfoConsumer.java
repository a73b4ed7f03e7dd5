package app.ui.callbacks2;

import java.util.UUID;

import downloadengine.DownloadEngine;
import engine.EngineListener;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import wm.DownloadStatus;

/**
 * An app lambda: the success consumer of the download engine's
 * info lookup for a download whose task ran to its end (MultiCallback). It logs the status the
 * download ended in and, when no task is running any more, tells the engine's listeners.
 */
public final class FinishedDownloadInfoConsumer implements Consumer<Integer> {
    public final DownloadEngine engine;
    public final UUID id;

    public FinishedDownloadInfoConsumer(DownloadEngine engine, UUID id) {
        this.engine = engine;
        this.id = id;
    }

    @Override
    public void accept(Integer status) {
        if (DownloadStatus.isStatusError(status)) {
            Timber.w("Download %s failed with status %d", id, status);
        } else {
            Timber.d("Download %s ended with status %d", id, status);
        }
        synchronized (engine) {
            if (!engine.activeTasks.isEmpty()) {
                return;
            }
        }
        for (EngineListener listener : engine.listeners) {
            if (listener != null) {
                listener.onAllFinished();
            }
        }
    }
}
