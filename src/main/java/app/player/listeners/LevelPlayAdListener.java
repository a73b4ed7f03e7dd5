/*
 * Shows the interstitial as soon as it is ready, using the placement from the player's settings.
 * After the ad closes, it resumes the stream with the source list and index captured at
 * construction: the series stream when the time label is "1", the anime stream otherwise. Load and
 * show failures are ignored, so playback resumes only through onAdClosed.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.player.ui.PlayerViewModel2;
import tf.HomeContent;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final HomeContent sources;
    public final int sourceIndex;

    public LevelPlayAdListener(EasyPlexMainPlayer player, HomeContent sources, int sourceIndex) {
        this.player = player;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement is read from settings each time an ad becomes ready, not fixed when the
        // listener is built.
        String ironSourceUid = this.player.settingsManager.getSettings().getIronSourcePlacement();
        IronSource.showInterstitial(ironSourceUid);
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
        // The same label test as the other interstitial listeners, so all of them resume the
        // stream the same way.
        if (((PlayerViewModel2) player.getPlayerController()).getTimeLabel().equals("1")) {
            this.player.loadSeriesStream(this.sources, this.sourceIndex);
        } else {
            this.player.loadAnimeStream(this.sources, this.sourceIndex);
        }
    }
}
