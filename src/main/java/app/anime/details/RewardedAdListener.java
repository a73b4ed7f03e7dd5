/*
 * Listens to an ironSource LevelPlay rewarded video for the details screen. When the user is
 * rewarded, it hands the stored history and media to the activity's fetchAndPlay. Availability,
 * open, close, click and show-failure events have empty bodies, so playback starts only through
 * onAdRewarded.
 */
package app.anime.details;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedAdListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        int i = AnimeDetailsActivity.counter;
        // The placement and ad info are not read, and no further ad is requested here.
        activity.fetchAndPlay(history, media);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
