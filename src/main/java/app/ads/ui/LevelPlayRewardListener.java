/*
 * LevelPlay rewarded-video listener that plays an episode once the reward is granted. The media
 * type given at construction chooses between a position-aware playback call and a plain one on the
 * owner. All other ad events are ignored.
 */
package app.ads.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final RewardedAdHolder.RewardedAdActivityHolder owner;
    public final String mediaType;
    public final LatestEpisodes episode;
    public final int position;

    public LevelPlayRewardListener(RewardedAdHolder.RewardedAdActivityHolder owner, String mediaType, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.episode = episode;
        this.position = position;
    }

    @Override public void onAdAvailable(AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only the exact string "serie" calls playEpisodeAt with the stored position; any other
        // type, such as "anime", calls playEpisode and leaves the position unused. Because equals
        // is called on mediaType, a null type throws here.
        if (mediaType.equals("serie")) {
            owner.playEpisodeAt(episode, position);
        } else {
            owner.playEpisode(episode);
        }
    }

    @Override public void onAdClosed(AdInfo adInfo) {}
}
