package com.facebook.ads;

/** Stand-in for Meta Audience Network's {@code AdListener} (see {@code AudienceNetworkAds}): the events of any ad. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
