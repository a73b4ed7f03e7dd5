/*
 * Ties a Wortise interstitial to one media item. Each load shows the ad until the media has
 * played, and dismissal plays the media at most once and then reloads the ad. The mediaPlayed flag
 * is the only state, shared by the load and dismiss paths.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * The ad is shown as soon as it first loads, and the media plays only after the ad is dismissed.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {
    public final InterstitialAdsController.MediaViewHolder owner;
    public final Media media;
    public final InterstitialAd interstitialAd;
    /**
     * Set on the first dismissal and never cleared, so later loads are not shown.
     */
    private boolean mediaPlayed;

    public WortiseInterstitialListener(InterstitialAdsController.MediaViewHolder owner, Media media, InterstitialAd interstitialAd) {
        this.owner = owner;
        this.media = media;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        playMediaOnce();
        // The reload follows dismissal, and because mediaPlayed is now true, the reloaded ad is
        // kept rather than shown.
        interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull com.wortise.ads.AdError error) {
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (!mediaPlayed) {
            interstitialAd.showAd();
        }
    }

    private void playMediaOnce() {
        if (mediaPlayed) {
            return;
        }
        mediaPlayed = true;
        // The flag is set before playing, so a second dismissal cannot play the media twice.
        InterstitialAdsController.playMedia(owner.adsController, media);
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {
    }

}
