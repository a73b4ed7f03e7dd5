/*
 * Listens to an AppLovin MAX interstitial shown before an episode plays. When the ad is hidden, it
 * starts the episode through the holder and asks the owner's interstitial to load the next ad. The
 * loaded, displayed, clicked and failure events are ignored.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.model.Episode;

public final class AppLovinAdListener implements MaxAdListener {
    public final AppLovinAdsAdapter.AppLovinAdsHolder host;
    public final Episode item;
    public final int position;
    public final Context context;

    /**
     * The arguments come in a different order from the fields; pos is the list position later
     * passed to playSource.
     */
    public AppLovinAdListener(int pos, Context context1, AppLovinAdsAdapter.AppLovinAdsHolder adapter, Episode item1) {
        host = adapter;
        item = item1;
        position = pos;
        context = context1;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        host.playSource(item,position,context);
        // Loading again right after the hide prepares the owner's shared interstitial for the next
        // episode click.
        host.owner.maxInterstitial.loadAd();
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }
}
