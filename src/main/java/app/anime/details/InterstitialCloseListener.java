/*
 * Shows a Facebook interstitial as soon as it loads. Once the user closes it, playback resumes on
 * the details screen with the history and media captured when the ad was requested. Errors, clicks
 * and impressions are ignored, so a failed load never reaches fetchAndPlay.
 */
package app.anime.details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class InterstitialCloseListener implements InterstitialAdListener {

    public final AnimeDetailsActivity activity; public final InterstitialAd ad;
    public final History history; public final Media media;

    public InterstitialCloseListener(AnimeDetailsActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity; this.ad = ad; this.history = history; this.media = media;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback's argument.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        int i = AnimeDetailsActivity.ZERO;
        activity.fetchAndPlay(history, media);
    }
}
