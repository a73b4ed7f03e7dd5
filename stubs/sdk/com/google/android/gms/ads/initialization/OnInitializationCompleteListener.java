package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialisation callback (see {@code MobileAds}). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
