package com.torvalix.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

import app.player.ui.PlayerViewModel2;

import tf.HomeContent;

/**
 * Plays a Vungle ad once it loads and starts item at position when callback i fires. Load errors
 * do nothing, so the item is not started.
 */
public final class VungleAdPlaybackListener implements b0_2 {
    public final EasyPlexMainPlayer player;

    public final HomeContent item;

    public final int position;

    public VungleAdPlaybackListener(EasyPlexMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void a(VungleException throwable, String placementId) {

    }

    // Plays the Vungle ad for the configured placement
    @Override
    public void c(String placementId) {

        // The placement comes from settings rather than the loaded placementId, and a fresh
        // default AdConfig is used on each call.
        Vungle.playAd(player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new h0_2() {
            @Override
            public void a(VungleException throwable, String placementId) {

            }

            @Override
            public void b(String placementId) {

            }

            @Override
            public void c(String placementId) {

            }

            @Override
            public void d(String placementId) {

            }

            @Override
            public void e(String placementId) {

            }

            @Override
            public void f(String placementId) {

            }

            @Override
            public void g(String placementId, boolean reward, boolean isLeftApplication) {

            }

            @Override
            public void h(String placementId) {

            }

            // Starts the item in the way chosen by the view model flag
            @Override
            public void i(String placementId) {

                // Only this callback starts playback, and the other ad events do nothing. A label
                // of "1" uses playItemAlternate and any other value uses playItem. The cast
                // requires a PlayerViewModel2.
                if (((PlayerViewModel2) player.getViewModel()).getTimeLabel().equals("1")) {
                    player.playItemAlternate(item, position);
                } else player.playItem(item, position);

            }
        });
    }
}
