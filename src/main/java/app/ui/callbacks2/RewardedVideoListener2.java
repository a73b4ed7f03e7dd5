/*
 * Listens to both IronSource LevelPlay rewarded video events and Vungle play callbacks on the
 * series screen, holding the History and Media to resume. Only IronSource's onAdRewarded and
 * Vungle's single-argument onAdEnd do anything, and each calls activity.fetchResumeInfo(history,
 * media). Closing, failing or unavailable ads leave the screen unchanged, so nothing continues
 * unless one of those two fires.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class RewardedVideoListener2 implements LevelPlayRewardedVideoListener, PlayAdCallback {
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

    /**
     * On the IronSource path the fetch follows the reward grant, not the closing of the ad.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        activity.fetchResumeInfo(history,media);
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    // As Vungle's play callback (the series screen's Vungle gate): the ad's end fetches the resume
    // info the same way; its other events do nothing.
    @Override
    public void onAdEnd(String placementId) {
        activity.fetchResumeInfo(history, media);
    }

    /**
     * This three-argument overload is empty, so the Vungle fetch happens only if the
     * single-argument onAdEnd is the one invoked.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
