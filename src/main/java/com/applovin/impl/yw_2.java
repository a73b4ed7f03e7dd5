package com.applovin.impl;

import episodes.Episode;

/**
 * The app's outline (R8 placed it in this package): an episode's id, boxed, as the player's
 * media info takes it in its season slot.
 */
public final class yw_2 {

    private yw_2() {
    }

    public static Integer c(Episode episode) {
        return episode.getId();
    }
}
