package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Only the reward callback acts: it fetches resume info for the stored history and media. Closed,
 * failed or unavailable ads leave the screen unchanged.
 */
public final class RewardedVideoListener2 implements LevelPlayRewardedVideoListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;
    public RewardedVideoListener2(History history, Media media, SerieDetailsActivity activity) {
        this.activity=activity;
        this.history=history;
        this.media=media;

    }
    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Runs only on reward, so closing the ad before the reward fetches nothing here.
        activity.fetchResumeInfo(history,media);
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

}
