/*
 * Appodeal interstitial callbacks for one row of AppLovinAdsAdapter. An interstitial is shown as
 * soon as it loads, and when it is closed the stored episode plays through the row's playSource
 * with the request code and context. Every other callback is empty, so only a close leads on to
 * playback.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import content.Episode;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final AppLovinAdsAdapter.AppLovinAdsHolder host;
    public final Context context;
    public final Episode source;
    public final int requestCode;

    public AppodealInterstitialListener(int requestCode, Context context, AppLovinAdsAdapter.AppLovinAdsHolder holder, Episode episode) {
        this.host = holder;
        this.context = context;
        this.source = episode;
        this.requestCode = requestCode;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The stored context must be an EasyPlexMainPlayer, or this cast throws before anything is
        // shown.
        Appodeal.show((EasyPlexMainPlayer) this.context,Appodeal.INTERSTITIAL);

    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        host.playSource(source,requestCode,context);
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }
}
