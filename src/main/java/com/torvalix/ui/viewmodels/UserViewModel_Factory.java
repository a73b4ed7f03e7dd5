/*
 * Returns a new UserViewModel, which takes no arguments, from each get call. Before building it,
 * get asks the settings, repository and session providers for a value, in that order, and keeps
 * none of them.
 */
package com.torvalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolderFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.AppSettings;

public final class UserViewModel_Factory implements Factory {
    public final ZalviMexHolderFactory settingsProvider;
    public final Provider<MediaManager> repositoryProvider;

    public final Provider<AppSettings> sessionProvider;

    /**
     * The constructor takes the settings provider last, although the fields store it first, so
     * callers must pass the arguments in constructor order.
     */
    public UserViewModel_Factory(
            Provider<MediaManager> repositoryProvider,
            Provider<AppSettings> sessionProvider, ZalviMexHolderFactory settingsProvider) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        settingsProvider.get();
        repositoryProvider.get();
        sessionProvider.get();
        UserViewModel model = new UserViewModel();
        new MutableLiveData<>();
        return model;
    }


}
