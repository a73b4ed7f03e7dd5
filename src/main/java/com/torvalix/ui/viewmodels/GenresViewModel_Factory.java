package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.network.MediaApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import settings.AppSettings;

public final class GenresViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;
    public final Provider<MediaApi> apiProvider;
    public final Provider<AppSettings> settingsProvider;

    public GenresViewModel_Factory(Provider<MediaManager> repositoryProvider,
                                   Provider<MediaApi> apiProvider,
                                   Provider<AppSettings> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
    }

    /** Returns a new GenresViewModel per call, over the repository, the API and the settings. */
    @Override
    public final Object get() {
        return new GenresViewModel(repositoryProvider.get(), apiProvider.get(), settingsProvider.get());
    }
}
