/*
 * Receives Unity Ads load results for a placement and ignores both success and failure, so loading
 * an ad triggers no further action.
 */
package app.dialogs.actions;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public UnityAdsLoadListener() {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
