package com.amazon.aps.ads.util.adview;

/**
 * The app's string outlines (R8 placed them in this package).
 */
public final class g_2 {

    private g_2() {
    }

    /** A builder that starts with the two parts. */
    public static StringBuilder g(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The five parts joined. */
    public static String f(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
