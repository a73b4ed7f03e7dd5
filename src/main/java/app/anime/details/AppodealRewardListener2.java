/*
 * Resumes playback after an Appodeal rewarded video is watched to the end. The activity, history
 * entry and media are captured when the listener is built, and onRewardedVideoFinished passes the
 * history and media to the activity's fetchAndPlay. Every other callback has an empty body, so a
 * closed, expired or failed ad starts nothing.
 */
package app.anime.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class AppodealRewardListener2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppodealRewardListener2(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        int i = AnimeDetailsActivity.counter;
        // The reward amount d and name str are not read, so any finish event leads to playback
        // with the stored history and media.
        this.activity.fetchAndPlay(this.history, this.media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
