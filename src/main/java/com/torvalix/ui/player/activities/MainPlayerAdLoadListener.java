/*
 * Shows a loaded Unity ad on the player activity and plays the stored media through
 * EasyPlexMainPlayer.playMediaAfterAd once the show completes. A failed load or a failed show does
 * nothing, so the media is not started on those paths.
 */
package com.torvalix.ui.player.activities;

import com.torvalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class MainPlayerAdLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;

    public final Media media;

    public MainPlayerAdLoadListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }


    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown comes from the settings, not from the placementId passed in.
        UnityAds.show(player, player.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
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

                // This is called for every completion state, so playback starts whether the ad was
                // finished or skipped.
                EasyPlexMainPlayer.playMediaAfterAd(player, media);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
