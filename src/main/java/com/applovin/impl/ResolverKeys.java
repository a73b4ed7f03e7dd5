package com.applovin.impl;

import settings.AppSettings;

/**
 * {@link px_2#d(AppSettings, Object)} under the name the in-player lists call it: the extractor
 * key handed to the link resolver.
 */
public final class ResolverKeys {

    private ResolverKeys() {
    }

    public static String keyFor(AppSettings settings, Object receiver) {
        return px_2.d(settings, receiver);
    }
}
