/*
 * Facebook Audience Network interstitial listener for one media item. Once the ad loads, it shows
 * the interstitial it was built with, and dismissal plays the media through
 * InterstitialAdsController.playMedia. Errors, impressions, clicks and display events are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    final public InterstitialAdsController host;
    public final InterstitialAd interstitial;
    public final Media media;

    /**
     * interstitial must be the ad this listener is attached to, because onAdLoaded shows it rather
     * than the Ad passed in.
     */
    public FacebookInterstitialListener3(InterstitialAdsController host, InterstitialAd interstitial, Media media) {
        this.host = host;
        this.interstitial = interstitial;
        this.media = media;

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdsController.playMedia(host, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
