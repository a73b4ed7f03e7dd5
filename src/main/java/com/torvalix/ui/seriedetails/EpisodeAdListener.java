package com.torvalix.ui.seriedetails;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows an ad as soon as it loads, then plays the episode once the ad finishes.
 */
public final class EpisodeAdListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement id read from settings, not the placementId this callback reports as
        // loaded.
        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId,
                                               UnityAds.UnityAdsShowCompletionState state) {
                // Runs for any completion state, so a skipped ad still starts the episode.
                activity.playEpisode(episode);
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error,
                                              String message) {
            }
        });
    }

    /**
     * A load failure, like a show failure, leaves the episode unplayed.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
