package com.applovin.impl;

import settings.AppSettings;

/**
 * The app's outline (R8 placed it in this package) for the extractor key handed to the link
 * resolvers: checks the receiver of the static field being set, then reads the key.
 */
public final class px_2 {

    private px_2() {
    }

    public static String d(AppSettings settings, Object receiver) {
        receiver.getClass();
        return settings.getSettings().getExtractorConfig();
    }
}
