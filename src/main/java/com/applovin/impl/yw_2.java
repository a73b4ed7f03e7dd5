package com.applovin.impl;

import episodes.Episode;

/**
 * The app's outline (R8 placed it in this package) for the id of an episode that the player's
 * media info takes in its season-id slot.
 */
public final class yw_2 {

    private yw_2() {
    }

    public static Integer c(Episode episode) {
        return episode.getId();
    }
}
