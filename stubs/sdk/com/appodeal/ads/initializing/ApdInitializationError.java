package com.appodeal.ads.initializing;

/**
 * Stands in for an Appodeal start-up error
 * ({@code com.appodeal.ads.initializing.ApdInitializationError}); the stand-in raises none.
 */
public class ApdInitializationError extends Exception {
}
