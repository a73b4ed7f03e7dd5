package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' {@code RewardItem} (see {@code MobileAds}); the app reads nothing from it. */
public interface RewardItem {
}
