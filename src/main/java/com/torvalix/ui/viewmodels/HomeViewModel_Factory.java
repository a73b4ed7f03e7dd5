package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

/**
 * Builds a {@link HomeViewModel} over the media manager, the app's settings and the config flag,
 * as the component wires it.
 */
public final class HomeViewModel_Factory implements Factory {
    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<AppSettings> settingsProvider;

    public final Provider<Boolean> configFlagProvider;

    public HomeViewModel_Factory(
            Provider<MediaManager> mediaManagerProvider,
            Provider<AppSettings> settingsProvider,
            Provider<Boolean> configFlagProvider) {
        this.mediaManagerProvider = mediaManagerProvider;
        this.settingsProvider = settingsProvider;
        this.configFlagProvider = configFlagProvider;
    }

    @Override
    public final Object get() {
        return new HomeViewModel(mediaManagerProvider.get(), settingsProvider.get(), configFlagProvider.get());
    }
}
