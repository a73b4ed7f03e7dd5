package com.criteo.publisher;

import app.devices.DevicesLoadObserver;
import io.reactivex.functions.Consumer;

/**
 * An app consumer that R8 placed in this package: the devices screen's sign-in check
 * (AccountVerifier). A failed check goes to the list's observer as an error, as the settings
 * screen's check does (z0_2, kind 2).
 */
public final class g0_2 implements Consumer<Boolean> {
    public final DevicesLoadObserver observer;

    public g0_2(DevicesLoadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Boolean verified) {
        if (!verified) {
            observer.onError(new IllegalStateException("sign-in check failed"));
        }
    }
}
