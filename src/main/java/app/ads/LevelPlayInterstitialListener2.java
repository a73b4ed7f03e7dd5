/*
 * Shows an IronSource LevelPlay interstitial as soon as it is ready, using the placement from the
 * episode adapter's settings. It starts the held episode at its index when the ad closes. Load and
 * show failures do nothing, so on those paths this listener never starts the episode.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.episodes.Episode;

public final class LevelPlayInterstitialListener2 implements LevelPlayInterstitialListener {

    public final EpisodeListAdapter.AppLovinAdsHolder callback;
    public final Episode item;
    public final int index;
    public final Context context;

    public LevelPlayInterstitialListener2(int index, Context context, EpisodeListAdapter.AppLovinAdsHolder callback, Episode item) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(this.callback.outer.settings.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // Nothing to do
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // Nothing to do
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
        // Nothing to do
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // Nothing to do
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        // Nothing to do
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing is the only path that starts playback; it uses the item, index and context
        // captured at construction.
        this.callback.startEpisode(item, index, context);
    }
}
