/*
 * Listens to a Wortise rewarded ad for one stream choice, and only the dismissal event does
 * anything. At that point it asks the fragment's wortiseRewardedAd to load the next ad, then
 * starts playback by one of two paths chosen by shouldShowAd.
 */
package app.ui.callbacks2;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.Episode;

public final class RewardedAdDismissListener implements RewardedAd.Listener {

    public final CommentsFragment.SourceClickHandler owner;
    public final boolean shouldShowAd;
    public final Episode item;
    public final int position;

    public RewardedAdDismissListener(CommentsFragment.SourceClickHandler owner, boolean shouldShowAd, Episode item, int position) {
        this.owner = owner;
        this.shouldShowAd = shouldShowAd;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    /**
     * Playback follows dismissal and not onRewardedCompleted, so closing the ad early still starts
     * the stream.
     */
    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        CommentsFragment.SourceClickHandler handler = this.owner;
        // The next ad is requested before playback, so one can be ready for the following
        // selection.
        handler.fragment.wortiseRewardedAd.loadAd();
        Episode sourceItem = this.item;
        // True plays through the handler with the list position. False opens the episode directly
        // on the fragment.
        if (this.shouldShowAd) {
            handler.playStream(sourceItem, this.position);
        } else {
            CommentsFragment.openStream(handler.fragment, sourceItem);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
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
