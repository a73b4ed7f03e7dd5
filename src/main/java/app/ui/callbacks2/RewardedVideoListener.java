/*
 * Appodeal rewarded-video callbacks for an episode screen. Only onRewardedVideoFinished acts: it
 * tells the activity to play the stored episode. Every other callback is empty, so load failure,
 * show failure, expiry, clicks and closing do nothing here.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public RewardedVideoListener(
        EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }


    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        activity.playEpisode(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }
}
