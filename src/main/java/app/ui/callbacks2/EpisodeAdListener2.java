/*
 * Rewarded-video listener for one episode page. Only closing the ad has an effect: it loads the
 * stored episode into the details activity. Every other callback, including reward, show failure
 * and unavailability, does nothing.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdListener2 implements LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity episodeDetails;
    public final LatestEpisodes episode;

    public EpisodeAdListener2(EpisodeDetailsActivity episodeDetails, LatestEpisodes episode) {
        this.episodeDetails = episodeDetails;
        this.episode = episode;
    }

    @Override
    public final void onAdAvailable(AdInfo info) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        // Loading runs on close whether or not onAdRewarded fired, because that callback records
        // nothing.
        episodeDetails.loadEpisode(episode);
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
