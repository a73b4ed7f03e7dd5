/*
 * Unity Ads load listener for one media item. Once the ad loads, it shows the ad on the host's
 * player using the host's configured Unity placement id. When the show completes, it plays the
 * media through MediaPlayerHost.playMedia. Load and show failures, starts and clicks do nothing.
 */
package app.ads;

import com.torvalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadListener2 implements IUnityAdsLoadListener {
    public final MediaPlayerHost host;
    public final Media media;

    public UnityInterstitialLoadListener2(MediaPlayerHost host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        // Shows with the placement id from settings; the id argument of the load callback is not
        // used.
        UnityAds.show(host.player, host.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Plays whatever the completion state is, so a skipped ad also starts the media.
                MediaPlayerHost.playMedia(host, media);
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
