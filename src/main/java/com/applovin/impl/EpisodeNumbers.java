package com.applovin.impl;

import episodes.Episode;

/**
 * The app's outline (R8 placed it in this package): an episode's number as a number, null when
 * it has none or it is not numeric.
 */
public final class EpisodeNumbers {

    private EpisodeNumbers() {
    }

    public static Integer of(Episode episode) {
        try {
            return episode.getNumber() == null ? null : Integer.valueOf(episode.getNumber().trim());
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }
}
