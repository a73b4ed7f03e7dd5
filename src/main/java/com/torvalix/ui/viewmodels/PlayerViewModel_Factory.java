/*
 * Builds a new PlayerViewModel on each get call from the current values of the repository and
 * session providers, passed in that order.
 */
package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayerViewModel_Factory implements Factory {
    public final Provider<MediaManager> repositoryProvider;

    /**
     * This provider is untyped, so get casts its value to MediaQueryProvider, and a value of any
     * other type throws ClassCastException there.
     */
    public final Provider sessionProvider;

    public PlayerViewModel_Factory(Provider<MediaManager> repositoryProvider, Provider sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel(repositoryProvider.get(), (MediaQueryProvider) sessionProvider.get());
    }
}
