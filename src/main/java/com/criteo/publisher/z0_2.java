package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import app.ui.listeners2.UserInfoObserver;
import io.reactivex.functions.Consumer;

/**
 * An app consumer group that R8 placed in this package, with the kinds the tree builds: 3, the
 * settings screen's device load, puts the loaded account (with its devices) into the view model's
 * live data, target; 2, the settings screen's sign-in check (AccountVerifier), puts the screen
 * back into its signed-out layout when the check fails.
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
        if (kind == 2) {
            if (!(Boolean) value) {
                ((UserInfoObserver) target).onError(new IllegalStateException("sign-in check failed"));
            }
            return;
        }
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
