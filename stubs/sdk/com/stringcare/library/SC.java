package com.stringcare.library;

import android.content.Context;

/**
 * Stands in for StringCare's SC, which no registry here serves. It reveals nothing: each call
 * hands back the string it is given.
 */
public final class SC {
    private SC() {
    }

    /** Takes the application context; this stand-in needs none. */
    public static void init(Context context) {
    }

    public static String reveal(String value) {
        return value;
    }

    public static String obfuscate(String value) {
        return value;
    }
}
