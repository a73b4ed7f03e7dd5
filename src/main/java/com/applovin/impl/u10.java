package com.applovin.impl;

import app.ads.ui.WatchlistSubscriber;

import com.torvalix.data.local.entity.Media;

import io.reactivex.functions.Action;

/**
 * An app action that R8 placed in this package: takes a featured slide's title out of the local
 * watchlist (the slide's toggle, run on the IO scheduler).
 */
public final class u10 implements Action {
    public final WatchlistSubscriber subscriber;
    public final Media media;

    public u10(WatchlistSubscriber subscriber, Media media) {
        this.subscriber = subscriber;
        this.media = media;
    }

    @Override
    public void run() {
        subscriber.owner.controller.mediaManager.removeMedia(media);
    }
}
