package app.ads;

import com.torvalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Load results are ignored; nothing follows a load or a failure.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    /**
     * Set only by the player movie list's interstitial gate: then the loaded ad is shown and the
     * title plays once the ad completes.
     */
    public InterstitialAdsController adapter;
    public Media media;

    public UnityAdsLoadListener() {
    }

    public UnityAdsLoadListener(InterstitialAdsController adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }



    @Override
    public void onUnityAdsAdLoaded(String s) {
        if (adapter != null) {
            UnityAds.show(adapter.player, s, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                }

                @Override
                public void onUnityAdsShowStart(String id) {
                }

                @Override
                public void onUnityAdsShowClick(String id) {
                }

                @Override
                public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                    InterstitialAdsController.playMedia(adapter, media);
                }
            });
        }

    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }

}
