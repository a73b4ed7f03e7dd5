package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworksViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    public NetworksViewModel_Factory(Provider<MediaManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new NetworksViewModel per call, fetching MediaManager from repositoryProvider each
     * time.
     */
    @Override
    public final Object get() {
        return new NetworksViewModel(repositoryProvider.get());
    }
}
