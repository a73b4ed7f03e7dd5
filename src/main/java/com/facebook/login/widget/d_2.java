package com.facebook.login.widget;

import app.media.manager.MediaManager;

import io.reactivex.functions.Action;

/**
 * An app action that R8 placed in this package: deletes the stored resume points through the
 * media manager (the home screen's clear-history dialog runs it on the IO scheduler).
 */
public final class d_2 implements Action {
    public final MediaManager mediaManager;

    public d_2(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    @Override
    public void run() {
        mediaManager.genreDao.deleteAll();
    }
}
