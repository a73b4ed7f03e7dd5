/*
 * Appodeal interstitial callbacks for one media item. A finished load shows the ad on the
 * controller's player, and closing the ad plays the media through
 * InterstitialAdsController.playMedia. Every other event is a no-op.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.data.local.entity.Media;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    final public InterstitialAdsController host;
    public final Media media;

    public AppodealInterstitialListener2(InterstitialAdsController host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Shows on every load report, precache loads included, because isPrecache is not checked.
        Appodeal.show(host.player, 3);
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
        InterstitialAdsController.playMedia(host, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
