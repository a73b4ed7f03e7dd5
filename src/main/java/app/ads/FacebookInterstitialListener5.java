/*
 * Facebook Audience Network interstitial listener for a media list. The held interstitial is shown
 * as soon as it loads, and dismissing it plays the stored media through
 * MediaListAdapter.playMedia. Errors and the other callbacks do nothing, so a failed load leaves
 * the media unplayed.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;

public final class FacebookInterstitialListener5 implements InterstitialAdListener {
    public final MediaListAdapter holder;
    public final Media media;
    public final InterstitialAd ad;

    public FacebookInterstitialListener5(MediaListAdapter mediaListAdapter, InterstitialAd interstitialAd, Media media) {
        this.holder = mediaListAdapter;
        this.ad = interstitialAd;
        this.media = media;
    }

    @Override public final void onAdClicked(Ad ad) {}
    @Override public final void onInterstitialDisplayed(Ad ad) {}
    @Override public final void onLoggingImpression(Ad ad) {}
    @Override public final void onError(Ad ad, AdError adError) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the interstitial that was passed to the constructor, not the callback argument.
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Playback is tied to dismissal, so the media starts only after the user closes the ad.
        MediaListAdapter.playMedia(holder, media);
    }
}
