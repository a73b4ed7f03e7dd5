package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

/** Builds an AnimeViewModel from the component's media manager, settings and query provider. */
public final class AnimeViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public final Provider<MediaQueryProvider> queryProvider;

    public AnimeViewModel_Factory(Provider<MediaManager> repositoryProvider,
                                  Provider<AppSettings> sessionProvider,
                                  Provider<MediaQueryProvider> queryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.queryProvider = queryProvider;
    }

    /** Returns a new AnimeViewModel per call. */
    @Override
    public final Object get() {
        return new AnimeViewModel(repositoryProvider.get(), sessionProvider.get(), queryProvider.get());
    }
}
