package app.player.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's Meta Audience Network interstitial listener (AdNetworkClickListener): the ad shows
 * once loaded and the title plays when it is dismissed; an error leaves the title unplayed.
 */
public final class AnimeMxPlayerClickListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd interstitial;
    public final Media media;

    public AnimeMxPlayerClickListener(EasyPlexMainPlayer player, InterstitialAd interstitial, Media media) {
        this.player = player;
        this.interstitial = interstitial;
        this.media = media;
    }

    @Override public void onAdLoaded(final Ad ad) { interstitial.show(); }
    @Override public void onInterstitialDisplayed(final Ad ad) {}

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        EasyPlexMainPlayer.playMediaAfterAd(player, media);
    }

    @Override public void onError(final Ad ad, final AdError adError) {}
    @Override public void onAdClicked(final Ad ad) {}
    @Override public void onLoggingImpression(final Ad ad) {}
}
