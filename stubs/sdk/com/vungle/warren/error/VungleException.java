package com.vungle.warren.error;

/**
 * Stands in for Vungle's error ({@code com.vungle.warren.error.VungleException}); the stand-in
 * raises only the "no ad to serve" code.
 */
public class VungleException extends Exception {

    public static final int NO_SERVE = 1;

    public VungleException(int code) {
        super("Vungle error " + code);
    }
}
