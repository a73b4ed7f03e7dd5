package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * An app consumer group that R8 placed in this package, kept with the one kind the tree builds:
 * 3, the settings screen's device load, puts the loaded account (with its devices) into the view
 * model's live data, target.
 */
public final class z0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public z0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
