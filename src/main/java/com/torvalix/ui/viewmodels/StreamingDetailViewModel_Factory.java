/*
 * Creates a new StreamingDetailViewModel on each get call, passing the current values of the
 * repository and session providers in constructor order; the new model queries the local favourite
 * streams as it is built.
 */
package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

public final class StreamingDetailViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public StreamingDetailViewModel_Factory(
            Provider<MediaManager> repositoryProvider,
            Provider<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
