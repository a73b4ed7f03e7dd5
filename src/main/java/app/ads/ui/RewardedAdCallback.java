/*
 * Listener for a Wortise rewarded ad that opens the chosen media when the ad is dismissed and then
 * loads the controller's next rewarded ad. The action string set at construction picks which
 * holder method runs; all other callbacks are empty.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdCallback implements RewardedAd.Listener {
    public final String action;
    public final Media media;
    public final EpisodeDetailController.EpisodeListOwner holder;


    public RewardedAdCallback(Media media, String action, EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
        this.action = action;
        this.media = media;
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Content opens on dismissal whether or not onRewardedCompleted fired, since that callback
        // does nothing here.
        switch (this.action) {
            case "streaming":
                this.holder.openStreaming(this.media);
                break;
            case "anime":
                this.holder.openAnime(this.media);
                break;
            case "movie":
                this.holder.openMovie(this.media);
                break;
            case "serie":
                this.holder.openSerie(this.media);
                break;
            default:
                // An unknown action throws before the reload below, so the shared ad is not
                // reloaded in that case.
                throw new IllegalStateException("Unexpected value: " + this.action);
        }
        // Reloading after dismissal prepares the next ad for a later request on the same
        // controller.
        this.holder.outer.wortiseRewardedAd.loadAd();
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {

    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {

    }
}
