package com.unity3d.ads;

/**
 * Stands in for Unity Ads' load listener ({@code com.unity3d.ads.IUnityAdsLoadListener}).
 */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error,
                                String message);
}
