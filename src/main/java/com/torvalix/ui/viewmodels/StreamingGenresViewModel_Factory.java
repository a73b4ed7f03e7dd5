package com.torvalix.ui.viewmodels;

import app.media.manager.MediaManager;

import hr.a_2;

import jp.d_2;

public final class StreamingGenresViewModel_Factory implements d_2 {
    public final a_2<MediaManager> repositoryProvider;

    public StreamingGenresViewModel_Factory(a_2<MediaManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns a new StreamingGenresViewModel per call, fetching MediaManager from
     * repositoryProvider each time.
     */
    @Override
    public final Object get() {
        return new StreamingGenresViewModel(repositoryProvider.get());
    }
}
