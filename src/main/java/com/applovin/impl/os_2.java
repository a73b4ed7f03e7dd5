package com.applovin.impl;

import app.player.listeners.SubtitleFilterObserver;

/**
 * The app's lambda group (R8 placed it in this package), posted once a subtitle zip of a picked
 * language was fetched: kind 3 loads the unzipped 1.srt into the player.
 */
public final class os_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public os_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        sv_2.loadSubtitle(((SubtitleFilterObserver) owner).player);
    }
}
