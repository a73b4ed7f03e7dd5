package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AppLovin MAX's native ad view (see {@code com.applovin.sdk.AppLovinSdk}): an empty frame. */
public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
    }
}
