/*
 * Shows one Wortise interstitial before playing a media item and starts playback at most once on
 * the failure path. A load shows the ad unless playback has already begun. A dismissal marks
 * playback as started, plays the media through RewardedAdsController.playMedia and loads the next
 * ad. A load failure plays the media only if it has not started yet.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener3 implements InterstitialAd.Listener {
    public final RewardedAdsController.AdLoadHolder holder;
    public final Media media;
    public final InterstitialAd ad;
    /**
     * Set when playback first starts, so a later load does not show an ad over playing media.
     */
    private boolean played;

    public WortiseInterstitialListener3(RewardedAdsController.AdLoadHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        played = true;
        RewardedAdsController.playMedia(holder.outer, media);
        // The next ad is loaded after playback starts and is not shown. Show failures do nothing, so
        // only a dismissal or a failed first load starts the media.
        this.ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        // For example, after a dismissal has played the media and triggered a reload, a failure of
        // that reload finds played true and does not start the media again.
        if (!played) {
            played = true;
            RewardedAdsController.playMedia(holder.outer, media);
        }
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // This shows the stored ad, not the callback argument, and only before playback has
        // started.
        if (!played) {
            this.ad.showAd();
        }
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {
    }
}
