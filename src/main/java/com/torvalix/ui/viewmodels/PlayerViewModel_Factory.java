package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;
import app.media.manager.MediaQueryProvider;

import hr.a_2;

import jp.d_2;
import jp.h_2;

/**
 * Builds a new PlayerViewModel on every call. The cast throws ClassCastException unless
 * sessionProvider yields a MediaQueryProvider.
 */
public final class PlayerViewModel_Factory implements d_2 {
    public final a_2<MediaManager> repositoryProvider;

    public final h_2 sessionProvider;

    public PlayerViewModel_Factory(a_2<MediaManager> repositoryProvider, h_2 sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel(repositoryProvider.get(), (MediaQueryProvider) sessionProvider.get());
    }
}
