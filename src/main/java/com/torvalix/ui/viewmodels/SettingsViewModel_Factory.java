/*
 * Builds a SettingsViewModel in two steps: the constructor receives the settings holder and the
 * repository, and then the session is assigned to its sessionManager field. Each get call yields a
 * new instance.
 */
package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.media.manager.PlayerConfigHolder;
import app.media.manager.PlayerConfigHolderProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

public final class SettingsViewModel_Factory implements Factory {
    public final PlayerConfigHolderProvider settingsProvider;

    public final Provider<MediaManager> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    public SettingsViewModel_Factory(
            PlayerConfigHolderProvider settingsProvider,
            Provider<MediaManager> repositoryProvider,
            Provider<AppSettings> sessionProvider) {

        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        SettingsViewModel instance =
                new SettingsViewModel((PlayerConfigHolder) settingsProvider.get(), repositoryProvider.get());

        // This must stay before the return so that callers never receive the model without a
        // session.
        instance.sessionManager = sessionProvider.get();
        return instance;
    }
}
