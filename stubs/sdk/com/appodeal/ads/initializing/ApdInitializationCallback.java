package com.appodeal.ads.initializing;

import java.util.List;

/**
 * Stands in for Appodeal's start-up callback
 * ({@code com.appodeal.ads.initializing.ApdInitializationCallback}).
 */
public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
