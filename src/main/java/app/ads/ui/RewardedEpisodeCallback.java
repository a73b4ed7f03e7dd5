/*
 * Plays a latest episode at its list position once a rewarded video finishes. All other ad events,
 * including load and show failures, leave the episode unplayed.
 */
package app.ads.ui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class RewardedEpisodeCallback implements RewardedVideoCallbacks {
    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedEpisodeCallback(CastPlayerController.AnimeItemHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; finishing the video is the only trigger.
        this.owner.playEpisode(this.episode, this.position);
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }
}
