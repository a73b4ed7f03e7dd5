/*
 * Returns a new RegisterViewModel, which takes no arguments, from each get call, after asking
 * pagingHolderFactory for a value that get does not keep.
 */
package com.torvalix.ui.viewmodels;

import app.media.manager.ZalviMexHolderFactory;

import dagger.internal.Factory;

public final class RegisterViewModel_Factory implements Factory {
    public final ZalviMexHolderFactory pagingHolderFactory;

    public RegisterViewModel_Factory(ZalviMexHolderFactory pagingHolderFactory) {
        this.pagingHolderFactory = pagingHolderFactory;
    }

    @Override
    public final Object get() {
        pagingHolderFactory.get();
        return new RegisterViewModel();
    }
}
