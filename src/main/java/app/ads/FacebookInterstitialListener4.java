/*
 * Shows one Facebook Audience Network interstitial before an episode plays. As soon as the ad
 * loads it is shown. When the user dismisses it, the owner plays the held episode with the stored
 * position and context. Errors, clicks and impressions are ignored, so playback follows only a
 * dismissal.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.episode.Episode;

public final class FacebookInterstitialListener4 implements InterstitialAdListener {
    public final EpisodePlayerAdapter.AppLovinAdsHolder owner;
    public final InterstitialAd ad;
    public final Episode item;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener4(EpisodePlayerAdapter.AppLovinAdsHolder owner, InterstitialAd ad, Episode item, int position, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This shows the ad stored by the constructor, not the callback argument.
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A load error reaches onError, which is empty, so the episode is not played on that path.
        owner.playEpisode(item, position, context);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
