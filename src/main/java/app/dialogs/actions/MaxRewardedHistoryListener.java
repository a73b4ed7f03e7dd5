/*
 * AppLovin MAX rewarded ad listener holding one History entry and its details handler. The only
 * active callback is onRewardedVideoCompleted, which passes the history to the owner's onRewarded
 * and loads the next ad on the presenter's maxRewardedAd, while load, display, hide, click,
 * failure and onUserRewarded events do nothing.
 */
package app.dialogs.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.History;

/**
 * AppLovin rewarded ad listener
 */
public final class MaxRewardedHistoryListener implements MaxRewardedAdListener {
    public final History history;
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public MaxRewardedHistoryListener(DetailsPresenter.DetailsHistoryHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Continuing is tied to video completion, not to onUserRewarded or onAdHidden, so a
        // display failure neither continues nor reloads.
        owner.onRewarded(history);
        owner.presenter.maxRewardedAd.loadAd();  // Load next ad
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
