package com.torvalix.ui.upcoming;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda: the error consumer of UpcomingTitlesActivity's
 * details request. A failed request leaves the screen as it was; the error is logged.
 */
public final class UpcomingDetailsErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Upcoming details request failed");
    }
}
