/*
 * Shows an interstitial ad as soon as it finishes loading, and once the viewer dismisses it,
 * passes the stored media to the holder's fetchMedia.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torvalix.data.local.entity.Media;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final PlayerMediaListAdapter.MediaListViewHolder holder; public final InterstitialAd ad; public final Media media;
    public InterstitialAdCallback(PlayerMediaListAdapter.MediaListViewHolder h, InterstitialAd ad, Media media) {
        holder = h; this.ad = ad; this.media = media;
    }
    @Override
    public final void onInterstitialDisplayed(Ad a) {}
    @Override
    public final void onInterstitialDismissed(Ad a) {
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(holder, media);
    }
    /**
     * A load error does nothing, so fetchMedia is called from here only after a dismissal.
     */
    @Override public final void onError(Ad ad, AdError error) {}
    /**
     * Shows the ad given at construction, not the ad object passed to this callback.
     */
    @Override public final void onAdLoaded(Ad ad) { this.ad.show(); }
    @Override public final void onAdClicked(Ad ad) {}
    @Override public final void onLoggingImpression(Ad ad) {}
}
