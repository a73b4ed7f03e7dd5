package com.appodeal.ads.adapters.iab.unified;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package: the error consumer of a view model's request (the
 * favourite and subscription checks), which logs the error and leaves the LiveData as it was.
 */
public final class q_2 implements Consumer<Throwable> {
    public final Object target;

    public q_2(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
