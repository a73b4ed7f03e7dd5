package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' {@code FullScreenContentCallback} (see {@code MobileAds}): the
 * events of an interstitial or rewarded ad on screen that the app overrides.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
