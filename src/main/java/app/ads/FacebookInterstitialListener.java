/*
 * Audience Network interstitial listener for an episode row. When the ad loads, the InterstitialAd
 * stored at construction is shown. When the user dismisses it, the stored episode plays through
 * the row's playSource with the request code and player. Errors and the other events are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import episodes.Episode;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final InterstitialAd ad;
    public final Episode source;
    public final int requestCode;
    public final EasyPlexMainPlayer player;

    public FacebookInterstitialListener(EpisodeAdapter.EpisodeViewHolder host, InterstitialAd ad,Episode source,int requestCode, EasyPlexMainPlayer player) {
        this.host = host;
        this.ad = ad;
        this.source = source;
        this.requestCode = requestCode;
        this.player = player;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Episode source = this.source;
        int requestCode = this.requestCode;
        EasyPlexMainPlayer player = this.player;
        host.playSource(source,requestCode, player);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the ad passed to the constructor, not the Ad argument of this callback.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
