/*
 * LevelPlay rewarded-video listener bound to one latest episode. Only the reward callback acts,
 * handing the episode to the owner's playEpisode; every other event is ignored.
 */
package app.ads.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class LevelPlayAdListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public LevelPlayAdListener(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override public void onAdAvailable(AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Playback depends on the reward event alone. If the ad fails to show or is closed before
        // rewarding, the episode is not played and no error surfaces.
        owner.playEpisode(episode);
    }

    @Override public void onAdClosed(AdInfo adInfo) {}
}
