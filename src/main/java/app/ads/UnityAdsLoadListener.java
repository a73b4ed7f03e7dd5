package app.ads;

import com.torvalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Load results are ignored; nothing follows a load or a failure.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    /** The in-player list and its item, when the load is the Unity gate before that item plays. */
    public final InterstitialAdsController adapter;
    public final Media media;

    public UnityAdsLoadListener() {
        this(null, null);
    }

    /** The in-player list's Unity gate: the loaded ad is shown, and the item plays once it completes. */
    public UnityAdsLoadListener(InterstitialAdsController adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        if (adapter == null) {
            return;
        }
        UnityAds.show(adapter.player, adapter.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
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

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }

}
