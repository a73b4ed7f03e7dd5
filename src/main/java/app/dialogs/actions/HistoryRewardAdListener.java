package app.dialogs.actions;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded ad listener - continues with the history entry and loads next ad
 */
public final class HistoryRewardAdListener implements RewardedAd.Listener {
    public final History history;
    public final DetailsPresenter.DetailsHistoryHandler owner;

    public HistoryRewardAdListener(DetailsPresenter.DetailsHistoryHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }

    /**
     * Continuing to the history entry happens only when the ad is dismissed; a show failure only
     * requests a new ad, and completion and the other events are ignored.
     */
    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        owner.onRewarded(history);
        // A new ad is requested right after use so the next request can show one.
        owner.presenter.wortiseRewardedAd.loadAd();  // Load next ad
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
        owner.presenter.wortiseRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {

    }
}
