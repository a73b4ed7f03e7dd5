package com.facebook.ads;

/** Stand-in for Meta Audience Network's interstitial events (see {@code AudienceNetworkAds}). */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
