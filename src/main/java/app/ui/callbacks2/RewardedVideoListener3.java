package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

/**
 * LevelPlay listener of the series screen's watch-an-ad gate before it resumes an episode: the
 * reward fetches the resume info for the history entry and plays on. Other events do nothing.
 */
public final class RewardedVideoListener3 implements LevelPlayRewardedVideoListener {
    public final History history;
    public final Media media;
    public final SerieDetailsActivity activity;

    public RewardedVideoListener3(History history, Media media, SerieDetailsActivity activity) {
        this.history = history;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        activity.fetchResumeInfo(history, media);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
