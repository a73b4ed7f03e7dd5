/*
 * Carries a list adapter and one media item into an AdMob interstitial load. Once the ad loads, it
 * is shown on the adapter's context and given an AdFullScreenCallback, which plays that media on
 * dismissal. A failed load plays nothing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvalix.data.local.entity.Media;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaListAdapter controller;
    public final Media media;

    public AdmobInterstitialLoadCallback(MediaListAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        ad.show(controller.context);

        ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}
