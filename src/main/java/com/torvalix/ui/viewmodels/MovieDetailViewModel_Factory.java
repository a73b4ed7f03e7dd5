package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

public final class MovieDetailViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    public final Provider<AppSettings> settingsProvider;

    public final Provider<ZalviMexHolder> holderProvider;

    public MovieDetailViewModel_Factory(Provider<MediaManager> repositoryProvider,
                                        Provider<AppSettings> settingsProvider,
                                        Provider<ZalviMexHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.holderProvider = holderProvider;
    }

    /**
     * Returns a new MovieDetailViewModel per call, with the repository, the settings and the
     * account holder in that order.
     */
    @Override
    public final Object get() {
        return new MovieDetailViewModel(repositoryProvider.get(), settingsProvider.get(), holderProvider.get());
    }
}
