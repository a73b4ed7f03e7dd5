package com.applovin.impl;

import episodes.Episode;

/**
 * {@link yw_2#c(Episode)} under the name the in-player episode lists call it.
 */
public final class EpisodeNumbers {

    private EpisodeNumbers() {
    }

    public static Integer of(Episode episode) {
        return yw_2.c(episode);
    }
}
