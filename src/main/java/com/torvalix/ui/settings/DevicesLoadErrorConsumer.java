package com.torvalix.ui.settings;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * An app error consumer, kept with the one kind the tree builds:
 * 3, the settings screen's device load; a failure leaves the devices unset and is logged.
 */
public final class DevicesLoadErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public DevicesLoadErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Devices not loaded");
    }
}
