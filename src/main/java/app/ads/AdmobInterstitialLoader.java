/*
 * Handles the result of an AdMob interstitial load for one media item. On success it shows the ad
 * over the host's player and attaches a dismiss callback, which later plays the media through the
 * host.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvalix.data.local.entity.Media;

public final class AdmobInterstitialLoader extends InterstitialAdLoadCallback {
   public final InterstitialAdsController host;
    public final Media media;

    public AdmobInterstitialLoader(InterstitialAdsController host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(host.player);
        interstitialAd.setFullScreenContentCallback(new AdmobInterstitialDismissCallback(this));
    }

    /**
     * A failed load does nothing, so no playback is started from this class.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
