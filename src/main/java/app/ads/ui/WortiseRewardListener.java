/*
 * Wortise rewarded-ad listener for an episode at a position. It shows the ad as soon as it loads,
 * and on dismissal reloads the controller's rewarded ad and plays the episode. The dismissed flag
 * is its only state and decides whether a load is shown.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded ad listener for CastPlayer.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;
    /**
     * Stays false until the first dismissal and is never reset afterwards.
     */
    private boolean dismissed;

    public WortiseRewardListener(CastPlayerController.AnimeItemHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Set first, so any later onRewardedLoaded on this listener skips showAd.
        dismissed = true;
        owner.getController().rewardedAd.loadAd();
        owner.playEpisodeAt(episode, position);
    }

    /** The ad is shown once it loads; the ad requested again after dismissal is not shown. */
    @Override public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
        if (!dismissed) {
            rewardedAd.showAd();
        }
    }
    @Override public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {}
    @Override public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {}
    @Override public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedShown(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {}
}
