/*
 * Starts playback of one media item after its AppLovin interstitial closes. Only the hidden
 * callback does work: it plays the held media through RewardedAdsController.playMedia, then
 * reloads the interstitial held by the holder's adapter. The other callbacks are empty, so a
 * failed load or display starts nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.data.local.entity.Media;

public final class AppLovinAdListener2 implements MaxAdListener {
    public final RewardedAdsController.AdLoadHolder holder;
    public final Media media;

    public AppLovinAdListener2(RewardedAdsController.AdLoadHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        RewardedAdsController.AdLoadHolder adapter = holder;
        RewardedAdsController.playMedia(adapter.outer, media);
        // The same applovinInterstitial instance is reloaded, and only after playback has been
        // started.
        adapter.outer.applovinInterstitial.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }
}
