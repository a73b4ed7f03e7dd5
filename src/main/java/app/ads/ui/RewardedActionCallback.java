/*
 * Opens a media item only after a rewarded video has played to the end; every other ad event is
 * ignored. The actionType string decides whether the episode list owner opens the item as a movie,
 * streaming, anime or series item.
 */
package app.ads.ui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torvalix.data.local.entity.Media;

public final class RewardedActionCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final String actionType;
    public final Media media;

    /**
     * Note the argument order: media and type come before the owner.
     */
    public RewardedActionCallback(Media media, String actionType, EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
        this.actionType = actionType;
        this.media = media;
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
        String type = this.actionType;
        // A null type throws NullPointerException from the string switch. Any other unknown string
        // throws IllegalStateException naming the value.
        switch (type) {
            case "movie":
                this.owner.openMovie(this.media);
                return;
            case "streaming":
                this.owner.openStreaming(this.media);
                return;
            case "anime":
                this.owner.openAnime(this.media);
                return;
            case "serie":
                this.owner.openSeries(this.media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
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
