/*
 * Resumes playback once an interstitial ad is closed. The player, source list and index captured
 * at construction go to the series loader when the controller's time label is "1" and to the anime
 * loader otherwise. All other ad events are ignored, so a failed load or show never starts the
 * stream from here.
 */
package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.player.ui.PlayerViewModel2;
import tf.HomeContent;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final HomeContent sources;
    public final int sourceIndex;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, HomeContent sources, int sourceIndex) {
        this.player = player;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Any label other than "1", including "anime" or "0", takes the anime loader.
        if (((PlayerViewModel2) player.getPlayerController()).getTimeLabel().equals("1")) {
            this.player.loadSeriesStream(this.sources, this.sourceIndex);
        } else {
            this.player.loadAnimeStream(this.sources, this.sourceIndex);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }
}
