package com.criteo.publisher;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda that R8 placed in this package: the error consumer of a view model's request (the
 * anime report), which logs the error and leaves the LiveData as it was. Kind 2 is the only kind
 * that the app builds.
 */
public final class n0_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
