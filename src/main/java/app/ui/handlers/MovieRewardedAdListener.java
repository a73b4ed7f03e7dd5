/*
 * Acts when a rewarded ad is dismissed. The activity plays the media or opens the downloads
 * dialog, as playAfterAd chooses, and then asks its shared wortiseRewardedAd to load again. Every
 * other callback is empty.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class MovieRewardedAdListener implements RewardedAd.Listener {
    private final MovieDetailsActivity activity;
    private final boolean playAfterAd;
    private final Media media;

    public MovieRewardedAdListener(final MovieDetailsActivity activity, final boolean playAfterAd, final Media media) {
        this.activity = activity;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }

    @Override public void onRewardedLoaded(@NonNull final RewardedAd rewardedAd) {}
    @Override public void onRewardedShown(@NonNull final RewardedAd rewardedAd) {}
    @Override public void onRewardedClicked(@NonNull final RewardedAd rewardedAd) {}
    @Override public void onRewardedFailedToShow(@NonNull final RewardedAd rewardedAd, @NonNull final AdError adError) {}
    @Override public void onRewardedImpression(@NonNull final RewardedAd rewardedAd) {}
    /**
     * A failed load or show triggers no action and no reload, so this listener gives the viewer
     * neither content nor a new ad.
     */
    @Override public void onRewardedFailedToLoad(@NonNull final RewardedAd rewardedAd, @NonNull final AdError adError) {}
    /**
     * Because completion is ignored and only dismissal acts, the content is shown whenever the ad
     * is reported closed, whether or not a reward was earned.
     */
    @Override public void onRewardedCompleted(@NonNull final RewardedAd rewardedAd, @NonNull final Reward reward) {}

    @Override
    public void onRewardedDismissed(@NonNull final RewardedAd rewardedAd) {
        if (this.playAfterAd) {
            this.activity.playMedia(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
        this.activity.wortiseRewardedAd.loadAd();
    }
}
