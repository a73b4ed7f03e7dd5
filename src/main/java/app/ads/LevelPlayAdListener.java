/*
 * IronSource LevelPlay interstitial listener for a media list row. When an ad is ready, it is
 * shown under the placement name read from the adapter's settings. When it is closed, the row
 * fetches the stored Media through the static MediaListViewHolder.fetchMedia. A failed load or
 * show does nothing, so the media is fetched only after a close.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.torvalix.data.local.entity.Media;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {
    public final PlayerMediaListAdapter.MediaListViewHolder owner;
    public final Media media;

    public LevelPlayAdListener(PlayerMediaListAdapter.MediaListViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(owner.outer.settingsProvider.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner, this.media);
    }
}
