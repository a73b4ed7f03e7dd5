package com.torvalix.ui.viewmodels;

import android.content.SharedPreferences;

import app.media.manager.MediaManager;

import javax.inject.Provider;

import config.AdConfig2;
import dagger.internal.Factory;
import settings.AdLimiter;
import settings.AppSettings;
import zh.ApiConfig;

/**
 * Builds a MoviesListViewModel from ten providers, in the component's order: the constructor
 * takes the first, second and fourth; apiConfig and sharedPreferences are then set from the sixth
 * and eighth; the other values are not used.
 */
public final class MoviesListViewModel_Factory implements Factory {
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<ApiConfig> apiConfigProvider;
    public final Provider<AdConfig2> adConfigProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<AppSettings> settingsProvider;
    public final Provider<ApiConfig> apiConfigProvider2;
    public final Provider<AppSettings> settingsProvider2;
    public final Provider<SharedPreferences> preferencesProvider2;
    public final Provider<AdLimiter> adLimiterProvider;
    public final Provider<AdConfig2> adConfigProvider2;

    public MoviesListViewModel_Factory(
            Provider<MediaManager> mediaManagerProvider,
            Provider<ApiConfig> apiConfigProvider,
            Provider<AdConfig2> adConfigProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<AppSettings> settingsProvider,
            Provider<ApiConfig> apiConfigProvider2,
            Provider<AppSettings> settingsProvider2,
            Provider<SharedPreferences> preferencesProvider2,
            Provider<AdLimiter> adLimiterProvider,
            Provider<AdConfig2> adConfigProvider2) {
        this.mediaManagerProvider = mediaManagerProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.adConfigProvider = adConfigProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.apiConfigProvider2 = apiConfigProvider2;
        this.settingsProvider2 = settingsProvider2;
        this.preferencesProvider2 = preferencesProvider2;
        this.adLimiterProvider = adLimiterProvider;
        this.adConfigProvider2 = adConfigProvider2;
    }

    @Override
    public final Object get() {
        MoviesListViewModel instance = new MoviesListViewModel(
                mediaManagerProvider.get(), apiConfigProvider.get(), preferencesProvider.get());
        instance.apiConfig = apiConfigProvider2.get();
        instance.sharedPreferences = preferencesProvider2.get();
        return instance;
    }
}
