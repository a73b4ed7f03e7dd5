package com.torvalix.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

import app.player.ui.PlayerViewModel2;

import tf.HomeContent;

/**
 * Plays a Vungle ad once it loads and starts item at position when onAdEnd(placementId) fires. Load errors
 * do nothing, so the item is not started.
 */
public final class VungleAdPlaybackListener implements LoadAdCallback {
    public final EasyPlexMainPlayer player;

    public final HomeContent item;

    public final int position;

    public VungleAdPlaybackListener(EasyPlexMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onError(String placementId, VungleException throwable) {

    }

    // Plays the Vungle ad for the configured placement
    @Override
    public void onAdLoad(String placementId) {

        // The placement comes from settings rather than the loaded placementId, and a fresh
        // default AdConfig is used on each call.
        Vungle.playAd(player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void onError(String placementId, VungleException throwable) {

            }

            @Override
            public void onAdStart(String placementId) {

            }

            @Override
            public void creativeId(String placementId) {

            }

            @Override
            public void onAdClick(String placementId) {

            }

            @Override
            public void onAdRewarded(String placementId) {

            }

            @Override
            public void onAdLeftApplication(String placementId) {

            }

            @Override
            public void onAdEnd(String placementId, boolean reward, boolean isLeftApplication) {

            }

            @Override
            public void onAdViewed(String placementId) {

            }

            // Starts the item in the way chosen by the view model flag
            @Override
            public void onAdEnd(String placementId) {

                // Only this callback starts playback, and the other ad events do nothing. A label
                // of "1" uses playItemAlternate and any other value uses playItem. The cast
                // requires a PlayerViewModel2.
                if (((PlayerViewModel2) player.getViewModel()).getTimeLabel().equals("1")) {
                    player.loadSeriesStream(item, position);
                } else player.loadAnimeStream(item, position);

            }
        });
    }
}
