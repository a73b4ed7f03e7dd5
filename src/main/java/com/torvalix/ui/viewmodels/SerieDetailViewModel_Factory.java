/*
 * Creates a new SerieDetailViewModel on each get call from the current values of the repository
 * and session providers, passed to the constructor in that order.
 */
package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

public final class SerieDetailViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public SerieDetailViewModel_Factory(Provider<MediaManager> repositoryProvider,
                                        Provider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked on every call; this factory caches nothing.
        return new SerieDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
