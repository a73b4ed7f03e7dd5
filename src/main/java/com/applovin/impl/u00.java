package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * An app lambda group (result consumers) that R8 placed in this package. Kind 1 is
 * UpcomingTitlesActivity's details request: the title it receives, on the main thread, becomes the
 * value of the view model's details live data.
 */
public final class u00 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public u00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((MutableLiveData<Object>) target).setValue(value);
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
