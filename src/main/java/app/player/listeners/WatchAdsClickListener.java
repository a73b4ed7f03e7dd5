package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's AppLovin MAX rewarded-ad listener (AdNetworkClickListener): once the video is
 * watched the title plays and the next ad loads, as on the movie screen's MaxRewardListener.
 */
public final class WatchAdsClickListener implements MaxRewardedAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public WatchAdsClickListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override public void onRewardedVideoStarted(final MaxAd maxAd) {}

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {
        EasyPlexMainPlayer.playMediaAfterAd(player, media);
        player.maxRewardedAd.loadAd();
    }

    @Override public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {}
    @Override public void onAdLoaded(final MaxAd maxAd) {}
    @Override public void onAdDisplayed(final MaxAd maxAd) {}
    @Override public void onAdHidden(final MaxAd maxAd) {}
    @Override public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {}
    @Override public void onAdLoadFailed(final String s, final MaxError maxError) {}
    @Override public void onAdClicked(final MaxAd maxAd) {}
}
