package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.episodes.Episode;

/**
 * Shows the Wortise interstitial as soon as it loads and starts the episode once it is
 * dismissed, or when it fails to load or show. A failed reload after dismissal starts nothing.
 */
public final class ReloadingInterstitialListener implements InterstitialAd.Listener {

    public final EpisodeListAdapter.AppLovinAdsHolder callback;
    public final Episode item;
    public final int index;
    public final Context context;
    public final InterstitialAd ad;
    private boolean dismissed;

    public ReloadingInterstitialListener(
        EpisodeListAdapter.AppLovinAdsHolder callback, Episode item, int index, Context context, InterstitialAd ad
    ) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {
        // Nothing to do
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (!dismissed) {
            this.ad.showAd();
        }
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        if (!dismissed) {
            callback.startEpisode(item, index, context);
        }
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {
        // Nothing to do
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {
        // Nothing to do
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {
        callback.startEpisode(item, index, context);
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        dismissed = true;
        // The episode starts before the next ad is requested, and that ad is not shown.
        callback.startEpisode(item, index, context);
        this.ad.loadAd();
    }
}
