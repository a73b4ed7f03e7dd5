package com.amazon.aps.shared.util;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package, holding one value in b. In
 * LocalNotificationReceiver b is the notification's id and the lambda is the error consumer of
 * its load, which logs the failure; ProfilesAdapter keeps two of them whose b is the UserProfiles
 * screen, so that a deleted profile reloads its list.
 */
public final class c_2 implements Consumer<Throwable> {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Notification %s not loaded", b);
    }
}
