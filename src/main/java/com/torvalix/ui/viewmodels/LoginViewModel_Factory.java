package com.torvalix.ui.viewmodels;

import app.media.manager.ZalviMexHolder;
import app.media.manager.ZalviMexHolderFactory;

import dagger.internal.Factory;

/**
 * Builds a {@link LoginViewModel} over a new ZalviMexHolder, as the component's view model map
 * asks for it.
 */
public final class LoginViewModel_Factory implements Factory {
    public final ZalviMexHolderFactory pagingHolderFactory;

    public LoginViewModel_Factory(ZalviMexHolderFactory pagingHolderFactory) {
        this.pagingHolderFactory = pagingHolderFactory;
    }

    @Override
    public final Object get() {
        return new LoginViewModel((ZalviMexHolder) pagingHolderFactory.get());
    }
}
