/*
 * Runs an ironSource LevelPlay interstitial ahead of playback. When an ad becomes ready it is
 * shown at the placement from the player's settings, and when it closes playMediaAfterAd starts
 * the given media. Load failures, show failures, opens and clicks are ignored, so on those paths
 * nothing in this listener starts the media.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

public final class LevelPlayAdListener2
  implements LevelPlayInterstitialListener {
  public final EasyPlexMainPlayer player;
  public final Media media;

  public LevelPlayAdListener2(EasyPlexMainPlayer player, Media media) {
    this.player = player;
    this.media = media;
  }

  @Override
  public void onAdReady(AdInfo adInfo) {
    // The placement is read from the current settings at each ready event.
    IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourcePlacement());
  }

  @Override
  public void onAdClosed(AdInfo adInfo) {
    EasyPlexMainPlayer.playMediaAfterAd(player, media);
  }

  // Métodos vacíos que pueden ser implementados si es necesario
  @Override public void onAdOpened(AdInfo adInfo) {}
  @Override public void onAdShowSucceeded(AdInfo adInfo) {}
  @Override public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}
  @Override public void onAdClicked(AdInfo adInfo) {}
  @Override public void onAdLoadFailed(IronSourceError ironSourceError) {}
}
