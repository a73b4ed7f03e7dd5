package com.amazon.device.ads;

import com.ironsource.zv_2;

import app.player.listeners.SubtitleFetchConsumer;
import subtitles.SubtitleTrack;

/**
 * The app's lambda group (R8 placed it in this package), posted when a stream's subtitle of the
 * picked language is a plain file (SubtitleFetchConsumer): kind 3 loads it into the player from
 * its url.
 */
public final class w_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public w_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        SubtitleTrack track = (SubtitleTrack) payload;
        zv_2.loadSubtitle(((SubtitleFetchConsumer) owner).player, track.getUrl(), track.getLang());
    }
}
