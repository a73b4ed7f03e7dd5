package com.applovin.impl;

import com.torvalix.data.model.media.Resume;

/**
 * The app's outline (R8 placed it in this package) for the time left to watch: the duration less
 * the stored resume position.
 */
public final class zw_2 {

    private zw_2() {
    }

    public static int b(Resume resume, int duration) {
        return duration - resume.getPosition();
    }
}
