/*
 * Shows a loaded Unity ad on the player. When the ad completes, it starts item at position as a
 * series stream if the view model's time label equals "1", and as an anime stream otherwise. Load
 * or show failures do nothing, so the item is not started.
 */
package com.torvalix.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.ui.PlayerViewModel2;

import tf.HomeContent;

public final class UnityAdPlaybackListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;

    public final HomeContent item;

    /**
     * This is passed unchanged to whichever load method runs.
     */
    public final int position;

    public UnityAdPlaybackListener(EasyPlexMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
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

                // getViewModel must return a PlayerViewModel2, and a null label would throw here.
                // For example, "1" calls loadSeriesStream and "2" calls loadAnimeStream.
                if (((PlayerViewModel2) player.getViewModel()).getTimeLabel().equals("1")) {
                    player.loadSeriesStream(item, position);
                } else player.loadAnimeStream(item, position);

            }
        });
    }

    /**
     * Nothing happens on a failed load, so the item is never started.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
