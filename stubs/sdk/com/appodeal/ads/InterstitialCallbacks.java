package com.appodeal.ads;

/**
 * Stands in for Appodeal's interstitial callbacks ({@code com.appodeal.ads.InterstitialCallbacks}).
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
