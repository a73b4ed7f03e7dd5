package android.support.v4.media;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package: the error consumer of UpcomingTitlesActivity's
 * details request. A failed request leaves the screen as it was; the error is logged.
 */
public final class a_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Upcoming details request failed");
    }
}
