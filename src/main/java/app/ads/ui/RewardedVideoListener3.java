/*
 * Listens to an Appodeal rewarded video shown for one LatestEpisodes item. Once the video
 * finishes, it passes that episode to the owning actions object. Every other callback is empty,
 * including load and show failures.
 */
package app.ads.ui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class RewardedVideoListener3 implements RewardedVideoCallbacks {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public RewardedVideoListener3(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; finishing the video alone triggers
        // onRewardCompleted.
        owner.onRewardCompleted(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
