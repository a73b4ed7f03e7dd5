/*
 * IronSource LevelPlay rewarded video listener tied to one History entry and the details handler
 * that owns it. Only the reward event acts: it hands the history to the owner's onRewarded and
 * requests the next rewarded video, while availability, open, close, click and show-failure events
 * are ignored.
 */
package app.dialogs.actions;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.torvalix.data.local.entity.History;

/**
 * IronSource rewarded ad listener
 */
public final class LevelPlayRewardedHistoryListener implements LevelPlayRewardedVideoListener {
    public final History history;
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public LevelPlayRewardedHistoryListener(DetailsPresenter.DetailsHistoryHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Continuing depends on onAdRewarded alone; onAdClosed does nothing, so a close without a
        // reward leaves the user where they are.
        owner.onRewarded(history);
        // Reloading after each reward keeps an ad ready for the next request; a show failure
        // triggers no reload here.
        IronSource.loadRewardedVideo();  // Load next ad
    }
}
