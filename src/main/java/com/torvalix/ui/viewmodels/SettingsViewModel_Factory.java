package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.media.manager.PlayerConfigHolder;
import app.media.manager.PlayerConfigHolderProvider;

import hr.a_2;

import jp.d_2;

import settings.AppSettings;

public final class SettingsViewModel_Factory implements d_2 {
    public final PlayerConfigHolderProvider settingsProvider;

    public final a_2<MediaManager> repositoryProvider;

    public final a_2<AppSettings> sessionProvider;

    public SettingsViewModel_Factory(
            PlayerConfigHolderProvider settingsProvider,
            a_2<MediaManager> repositoryProvider,
            a_2<AppSettings> sessionProvider) {

        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call fetches all three providers and returns a new instance.
     */
    @Override
    public final Object get() {
        SettingsViewModel instance =
                new SettingsViewModel((PlayerConfigHolder) settingsProvider.get(), repositoryProvider.get());

        // Assigned after construction, so the SettingsViewModel constructor sees sessionManager as
        // null.
        instance.sessionManager = sessionProvider.get();
        return instance;
    }
}
