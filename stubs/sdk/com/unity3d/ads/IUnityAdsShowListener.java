package com.unity3d.ads;

/**
 * Stands in for Unity Ads' show listener ({@code com.unity3d.ads.IUnityAdsShowListener}).
 */
public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                               String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
