package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Appodeal listener of the series screen's watch-an-ad gate before it resumes an episode: a
 * finished video fetches the resume info for the history entry and plays on. Other events do
 * nothing.
 */
public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public AppodealRewardedCallbacks(History history, Media media, SerieDetailsActivity activity) {
        this.history = history;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.fetchResumeInfo(history, media);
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
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
