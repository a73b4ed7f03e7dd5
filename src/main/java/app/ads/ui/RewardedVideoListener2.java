/*
 * Waits for a rewarded video to finish and then plays the held episode; every other ad event is
 * ignored. When the type is "serie", finishing calls the owner's playSerieEpisode with the
 * position; for any other type it calls playEpisode with the episodes only.
 */
package app.ads.ui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.model.episode.LatestEpisodes;
import app.ads.ui.RewardedAdHolder.RewardedAdActivityHolder;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final LatestEpisodes episodes;
    public final int position;
    public final RewardedAdActivityHolder owner;
    public final String type;

    public final void onRewardedVideoClicked() {
    }

    public final void onRewardedVideoClosed(boolean finished) {
    }

    public final void onRewardedVideoExpired() {
    }

    public final void onRewardedVideoFailedToLoad() {
    }

    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    public final void onRewardedVideoShowFailed() {
    }

    public final void onRewardedVideoShown() {
    }

    public RewardedVideoListener2(RewardedAdActivityHolder rewardedAdActivityHolder, String type, LatestEpisodes latestEpisodes, int position) {
        this.owner = rewardedAdActivityHolder;
        this.type = type;
        this.episodes = latestEpisodes;
        this.position = position;
    }

    /**
     * The reward amount and currency are unused, and type must be non-null, because equals is
     * called on it.
     */
    public final void onRewardedVideoFinished(double amount, String currency) {
        if (this.type.equals("serie")) {
            this.owner.playSerieEpisode(this.episodes, this.position);
        } else {
            // For any other type the position is dropped, because only the serie path passes it.
            this.owner.playEpisode(this.episodes);
        }
    }
}
