package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity's rewarded ad for a latest episode of the drama row: shown once it loads, with the
 * placement from settings; the episode plays when the show completes. A failed load or show plays
 * nothing.
 */
public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public UnityAdsLoadCallback(CastPlayerController.AnimeItemHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        CastPlayerController controller = owner.controller;
        UnityAds.show((BaseActivity) controller.activity, controller.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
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
                owner.playEpisode(episode, position);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
