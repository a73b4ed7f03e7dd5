package app.common;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    private boolean shown;

    public InterstitialAdHandler(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the interstitial the first time it finishes loading.
        if (!shown) {
            shown = true;
            interstitialAd.show();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Each impression starts a new load; onAdLoaded does not show it again, so display
        // does not repeat after every impression.
        ad.loadAd();
    }
}
