package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import hr.a_2;

import jp.d_2;

import settings.AppSettings;

public final class SerieDetailViewModel_Factory implements d_2 {
    public final a_2<MediaManager> repositoryProvider;

    public final a_2<AppSettings> sessionProvider;

    public SerieDetailViewModel_Factory(a_2<MediaManager> repositoryProvider,
                                        a_2<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns a new SerieDetailViewModel per call; Java's left-to-right argument order fetches the
     * repository before the session.
     */
    @Override
    public final Object get() {
        return new SerieDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
