package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' {@code AdRequest} (see {@code MobileAds}): an empty request. */
public class AdRequest {
    AdRequest() {
    }

    /** Builds an empty request, as the app does. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
