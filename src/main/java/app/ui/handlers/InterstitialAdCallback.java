/*
 * Drives an interstitial shown before movie content. The ad is shown as soon as it loads, and once
 * the viewer dismisses it the activity either plays the media or opens its downloads dialog. The
 * playAfterAd flag, fixed at construction, picks which of the two runs.
 */
package app.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class InterstitialAdCallback implements InterstitialAdListener {
    private final MovieDetailsActivity activity;
    private final InterstitialAd interstitial;
    private final boolean playAfterAd;
    private final Media media;

    public InterstitialAdCallback(final MovieDetailsActivity activity, final InterstitialAd interstitial, final boolean playAfterAd, final Media media) {
        this.activity = activity;
        this.interstitial = interstitial;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }

    /**
     * Showing from the load callback means nothing appears until loading completes.
     */
    @Override public void onAdLoaded(final Ad ad) { this.interstitial.show(); }
    @Override public void onInterstitialDisplayed(final Ad ad) {}
    @Override public void onInterstitialDismissed(final Ad ad) {
        if (this.playAfterAd) {
            this.activity.playMedia(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
    }
    /**
     * Errors are ignored, so a failed load or show never reaches onInterstitialDismissed and the
     * follow-up action does not run.
     */
    @Override public void onError(final Ad ad, final AdError adError) {}
    @Override public void onAdClicked(final Ad ad) {}
    @Override public void onLoggingImpression(final Ad ad) {}
}
