package com.google.ads.interactivemedia.v3.api;

/**
 * Stands in for an ad of Google's IMA SDK ({@code com.google.ads.interactivemedia.v3.api.Ad}).
 */
public interface Ad {
    boolean isSkippable();
}
