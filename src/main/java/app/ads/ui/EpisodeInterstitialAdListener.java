/*
 * Plays an interstitial before an episode. The ad is shown as soon as it loads, and once the user
 * dismisses it, the owning item holder plays the stored episode at the stored position. The click,
 * impression, display and error callbacks do nothing, so only a dismissal leads to playback.
 */
package app.ads.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class EpisodeInterstitialAdListener implements InterstitialAdListener {
    public final CastPlayerController.AnimeItemHolder owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeInterstitialAdListener(CastPlayerController.AnimeItemHolder owner, InterstitialAd ad, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.owner.playEpisode(this.episode, this.position);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * An error leaves the episode unplayed; nothing here retries or falls back.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
