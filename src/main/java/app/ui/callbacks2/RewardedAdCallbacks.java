/*
 * Continues to an episode after an Appodeal rewarded video finishes: with autoPlay set, the
 * handler starts the episode at position; otherwise the comments fragment opens it. Every other
 * callback is empty, so closing early, load or show failures and expiry never reach the episode.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class RewardedAdCallbacks implements RewardedVideoCallbacks {
    public final CommentsFragment.SourceClickHandler holder;
    public final boolean autoPlay;
    public final Episode episode;
    public final int position;

    public RewardedAdCallbacks(CommentsFragment.SourceClickHandler holder, boolean autoPlay, Episode episode, int position) {
        this.holder = holder;
        this.autoPlay = autoPlay;
        this.episode = episode;
        this.position = position;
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
        if (this.autoPlay) {
            this.holder.startEpisode(this.episode, this.position);
        } else {
            CommentsFragment.openEpisode(this.holder.this$0, this.episode);
        }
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
