package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's Appodeal interstitial callbacks (AdNetworkClickListener): the title plays once the
 * ad is closed; the other callbacks do nothing.
 */
public final class AnimeVlcClickListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AnimeVlcClickListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override public void onInterstitialLoaded(boolean isPrecache) {}
    @Override public void onInterstitialFailedToLoad() {}
    @Override public void onInterstitialShown() {}
    @Override public void onInterstitialShowFailed() {}
    @Override public void onInterstitialClicked() {}

    @Override
    public void onInterstitialClosed() {
        EasyPlexMainPlayer.playMediaAfterAd(player, media);
    }

    @Override public void onInterstitialExpired() {}
}
