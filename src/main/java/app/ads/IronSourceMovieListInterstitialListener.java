package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.torvalix.data.local.entity.Media;

/**
 * An app listener: the ironSource interstitial of the player's
 * movie list. It shows the interstitial once it is ready and plays the title when it is closed;
 * a failed load or show plays nothing.
 */
public final class IronSourceMovieListInterstitialListener implements LevelPlayInterstitialListener {
    public final InterstitialAdsController adapter;
    public final Media media;

    public IronSourceMovieListInterstitialListener(InterstitialAdsController adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(adapter.settingsProvider.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        InterstitialAdsController.playMedia(adapter, media);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
