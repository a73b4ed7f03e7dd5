package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads load listener of a latest episode's watch-an-ad gate on the home screen: shows the
 * rewarded placement once it loads and plays the episode when the ad completes. A failed load or
 * show plays nothing.
 */
public final class UnityAdsListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.LatestEpisodesActions holder;
    public final LatestEpisodes episode;

    public UnityAdsListener(EpisodeAdapter.LatestEpisodesActions holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((BaseActivity) holder.adapter.activity, placementId, new IUnityAdsShowListener() {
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
                holder.playEpisode(episode);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
