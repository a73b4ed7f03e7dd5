/*
 * Listens to a Facebook Audience Network interstitial ad for an episode screen. As soon as the ad
 * loads it is shown, and when the user dismisses it the activity plays the stored episode. Errors,
 * impressions and clicks are ignored, so a failed load never leads to playback from this listener.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

public final class InterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd interstitial;
    public final LatestEpisodes episode;

    public InterstitialListener(
        EpisodeDetailsActivity activity, InterstitialAd interstitial,
        LatestEpisodes episode) {
        this.activity = activity;
        this.interstitial = interstitial;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.playEpisode(episode);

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
