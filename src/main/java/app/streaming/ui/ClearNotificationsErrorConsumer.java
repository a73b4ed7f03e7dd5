package app.streaming.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app consumer. Kind 6, the only one the tree builds, is the
 * error consumer of the home notifications' "clear all" work (streaming ActionClickListener): it
 * logs the error and leaves the list as it was.
 */
public final class ClearNotificationsErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ClearNotificationsErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
