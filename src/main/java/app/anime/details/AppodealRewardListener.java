/*
 * Carries one episode click through an Appodeal rewarded video and, once the video finishes,
 * either plays or downloads that episode depending on the rewarded flag. All other callbacks
 * ignore their events, so a failed load or a failed show leads to neither action.
 */
package app.anime.details;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final DetailsPresenter.EpisodeViewHolder adapter;

    /**
     * True sends the finished video to playback at the row position; false hands the episode to
     * the presenter's download.
     */
    public final boolean rewarded;

    public final Episode item;

    public final int position;

    public AppodealRewardListener(DetailsPresenter.EpisodeViewHolder adapter, boolean rewarded, Episode item, int position) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        if (rewarded) {
            adapter.startPlayback(item, position);
        } else {
            DetailsPresenter.startDownload(adapter.episodesAdapter, item);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
