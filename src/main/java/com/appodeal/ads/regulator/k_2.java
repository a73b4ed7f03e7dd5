package com.appodeal.ads.regulator;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * An app error consumer that R8 placed in this package, kept with the one kind the tree builds:
 * 3, the settings screen's device load; a failure leaves the devices unset and is logged.
 */
public final class k_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Devices not loaded");
    }
}
