package com.applovin.impl.adview;

/**
 * The app's outline (R8 placed it in this package) that joins a base URL and its path.
 */
public final class r_2 {

    private r_2() {
    }

    public static String f(String base, String path) {
        return base + path;
    }
}
