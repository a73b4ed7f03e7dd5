package com.ironsource;

import java.util.List;

import app.player.listeners.SubtitleFetchConsumer;
import subtitles.SubtitleTrack;

/**
 * The app's lambda group (R8 placed it in this package), posted when none of a stream's subtitles
 * is in the picked language (SubtitleFetchConsumer): kind 2 loads the first of them into the
 * player from its url.
 */
public final class cv_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public cv_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        SubtitleTrack first = (SubtitleTrack) ((List<?>) payload).get(0);
        zv_2.loadSubtitle(((SubtitleFetchConsumer) owner).player, first.getUrl(), first.getLang());
    }
}
