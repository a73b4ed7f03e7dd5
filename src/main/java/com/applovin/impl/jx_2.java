package com.applovin.impl;

/**
 * The app's string outline (R8 placed it in this package): a builder that starts with the
 * prefix and the value.
 */
public final class jx_2 {

    private jx_2() {
    }

    public static StringBuilder c(String prefix, String value) {
        return new StringBuilder(prefix).append(value);
    }
}
