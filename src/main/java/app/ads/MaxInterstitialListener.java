package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.data.local.entity.Media;

/**
 * The media plays when the ad is hidden or fails to show. A failed load plays nothing: the load
 * that reaches this listener is the reload after the ad is hidden.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final InterstitialAdsController.MediaViewHolder owner;
    public final Media media;

    public MaxInterstitialListener(InterstitialAdsController.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        InterstitialAdsController.playMedia(owner.adsController, media);
        // The shared interstitial is loaded again after playback starts, so a later request can
        // use it.
        owner.adsController.applovinInterstitial.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        InterstitialAdsController.playMedia(owner.adsController, media);
    }
}
