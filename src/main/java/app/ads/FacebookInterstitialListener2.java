/*
 * Drives a Facebook Audience Network interstitial for one media item. The ad is shown as soon as
 * it loads, and on dismissal the held host and media go to MediaPlayerHost.handleAdDismissed.
 * Errors, display, clicks and impressions are ignored, so after a failed load the dismissal
 * handler is never reached.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {

    public final MediaPlayerHost host;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener2(MediaPlayerHost host, InterstitialAd ad, Media media) {
        this.host = host;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Nothing to do
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MediaPlayerHost.handleAdDismissed(host, this.media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing to do
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held at construction, not the ad passed in.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Nothing to do
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Nothing to do
    }
}
