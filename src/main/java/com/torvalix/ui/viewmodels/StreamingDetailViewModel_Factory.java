package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import hr.a_2;

import jp.d_2;

import settings.AppSettings;

public final class StreamingDetailViewModel_Factory implements d_2 {
    public final a_2<MediaManager> repositoryProvider;

    public final a_2<AppSettings> sessionProvider;

    public StreamingDetailViewModel_Factory(
            a_2<MediaManager> repositoryProvider,
            a_2<AppSettings> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns a new StreamingDetailViewModel per call, fetching the repository before the session
     * in argument order.
     */
    @Override
    public final Object get() {
        return new StreamingDetailViewModel(repositoryProvider.get(), sessionProvider.get());
    }
}
