package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' {@code AdListener} (see {@code MobileAds}): the one event the app overrides. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
