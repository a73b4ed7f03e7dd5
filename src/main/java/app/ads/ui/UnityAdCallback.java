package app.ads.ui;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads load listener of the featured slider's watch-an-ad gate: shows the rewarded placement
 * once it loads and opens the title when the ad completes. A failed load or show opens nothing.
 */
public final class UnityAdCallback implements IUnityAdsLoadListener {
    public final Media media;
    public final String type;
    public final EpisodeDetailController.EpisodeListOwner owner;

    public UnityAdCallback(Media media, String type, EpisodeDetailController.EpisodeListOwner owner) {
        this.media = media;
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((BaseActivity) owner.controller.activity, placementId, new IUnityAdsShowListener() {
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
                if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
                switch (type) {
                    case "movie":
                        owner.openMovie(media);
                        break;
                    case "serie":
                        owner.openSerie(media);
                        break;
                    case "anime":
                        owner.openAnime(media);
                        break;
                    case "streaming":
                        owner.openStreaming(media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
