/*
 * Plays or downloads an episode once the user dismisses a Wortise rewarded ad, and requests the
 * presenter's shared Wortise ad again at that point. The other events, including completion with a
 * Reward, are ignored, so dismissal alone triggers the episode action, whether or not the reward
 * was granted.
 */
package app.anime.details;

import androidx.annotation.NonNull;

import episodes.Episode;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardListener implements RewardedAd.Listener {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    /**
     * True plays the item at the stored position; false starts its download through the presenter.
     */
    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public WortiseRewardListener(DetailsPresenter.EpisodeViewHolder adapter, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedDismissed(@NonNull final RewardedAd rewardedAd) {
        // The reload starts before the episode action, while the MAX listener reloads after it.
        adapter.episodesAdapter.wortiseRewardedAd.loadAd();
        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            DetailsPresenter.startDownload(adapter.episodesAdapter, item);
        }
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }
}
