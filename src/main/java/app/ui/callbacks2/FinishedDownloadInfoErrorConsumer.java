package app.ui.callbacks2;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda: the error consumer of the download engine's info
 * lookup for a finished download (MultiCallback), which logs the error with the download's id.
 */
public final class FinishedDownloadInfoErrorConsumer implements Consumer<Throwable> {
    public final Object engine;
    public final Object id;

    public FinishedDownloadInfoErrorConsumer(Object engine, Object id) {
        this.engine = engine;
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Info of download %s not read", id);
    }
}
