package com.unity3d.ads;

/**
 * Stands in for Unity Ads' start-up listener
 * ({@code com.unity3d.ads.IUnityAdsInitializationListener}).
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
