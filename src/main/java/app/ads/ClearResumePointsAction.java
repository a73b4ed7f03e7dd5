package app.ads;

import app.media.manager.MediaManager;

import io.reactivex.functions.Action;

/**
 * An app action: deletes the stored resume points through the
 * media manager (the home screen's clear-history dialog runs it on the IO scheduler).
 */
public final class ClearResumePointsAction implements Action {
    public final MediaManager mediaManager;

    public ClearResumePointsAction(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }

    @Override
    public void run() {
        mediaManager.genreDao.deleteAll();
    }
}
