package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastersViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    public CastersViewModel_Factory(Provider<MediaManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /** Returns a new CastersViewModel per call. */
    @Override
    public final Object get() {
        return new CastersViewModel(repositoryProvider.get());
    }
}
