package com.torvalix.ui.moviedetails;

import com.torvalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads load listener of the movie screen's watch-an-ad gate: shows the rewarded placement
 * once it loads, then plays the movie or opens its downloads when the ad completes. A failed load
 * or show unlocks nothing.
 */
public final class UnityRewardListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final Media media;

    public UnityRewardListener(MovieDetailsActivity activity, boolean play, Media media) {
        this.activity = activity;
        this.play = play;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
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
                if (play) {
                    activity.playMedia(media);
                } else {
                    activity.showDownloadsDialog(media);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
