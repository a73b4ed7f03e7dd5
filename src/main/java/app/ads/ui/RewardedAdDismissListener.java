/*
 * Only the dismissal callback acts. Load failures, show failures and reward completion are all
 * ignored, so the episode plays only when the ad is dismissed.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * RewardedAd dismiss listener — after ad ends, load next ad and play episode.
 */
public final class RewardedAdDismissListener implements RewardedAd.Listener {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public RewardedAdDismissListener(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The reload goes through the adapter's rewardedAd field rather than the rewardedAd
        // argument, so the next ad comes from whatever that field holds.
        owner.adapter.rewardedAd.loadAd();
        owner.playEpisode(episode);
    }

    @Override public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {}
    @Override public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {}
    @Override public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedShown(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {}
    @Override public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {}
}
