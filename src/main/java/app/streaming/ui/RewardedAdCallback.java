/*
 * Rewarded video listener bound to one activity and one Media item. When the video plays to the
 * end, the activity opens the player for that media. Every other callback, including load or show
 * failures and closing, does nothing.
 */
package app.streaming.ui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class RewardedAdCallback implements RewardedVideoCallbacks {

    public final StreamingetailsActivity activity;
    public final Media media;

    public RewardedAdCallback(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; the video finishing is the only condition for
        // opening the player.
        activity.openPlayer(media);
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {}

    @Override
    public final void onRewardedVideoShown() {}

    @Override
    public final void onRewardedVideoShowFailed() {}

    @Override
    public final void onRewardedVideoClicked() {}

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {}

    @Override
    public final void onRewardedVideoClosed(boolean finished) {}

    @Override
    public final void onRewardedVideoExpired() {}
}
