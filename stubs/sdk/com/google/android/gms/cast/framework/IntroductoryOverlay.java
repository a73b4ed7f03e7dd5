package com.google.android.gms.cast.framework;

/**
 * Stands in for Google Cast's IntroductoryOverlay (play-services-cast-framework): the overlay that
 * points at the cast button, which is never shown here since no device is found.
 */
public interface IntroductoryOverlay {
    void remove();
}
