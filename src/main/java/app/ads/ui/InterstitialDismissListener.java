/*
 * Listens to an interstitial ad from the com.facebook.ads SDK. Once the ad loads it shows it, and
 * once the user dismisses it the stored episode goes to the holder, so the episode opens only
 * after the ad closes.
 */
package app.ads.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final InterstitialAd ad;
    public final EpisodeAdapter.LatestEpisodesActions holder;
    public final LatestEpisodes episode;

    public InterstitialDismissListener(EpisodeAdapter.LatestEpisodesActions holder,InterstitialAd ad,LatestEpisodes episode){
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.onEpisodeSelected(episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad passed to the constructor; a load error reaches onError, which is empty, so
        // in that case the episode is never selected.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
