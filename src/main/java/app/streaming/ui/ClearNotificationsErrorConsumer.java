package com.appodeal.ads.segments;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app consumer that R8 placed in this package. Kind 6, the only one the tree builds, is the
 * error consumer of the home notifications' "clear all" work (streaming ActionClickListener): it
 * logs the error and leaves the list as it was.
 */
public final class s_2 implements Consumer<Throwable> {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
