/*
 * Listens to an AppLovin MAX rewarded ad for the details screen. When the video completes, the
 * stored history and media go to the activity's fetchAndPlay, and the activity's rewardedAd loads
 * its next ad. All other events, including load and display failures and onUserRewarded, do
 * nothing.
 */
package app.anime.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class MaxRewardedAdHandler implements MaxRewardedAdListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public MaxRewardedAdHandler(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int i = AnimeDetailsActivity.counter;
        this.activity.fetchAndPlay(this.history, this.media);
        // A MAX rewarded ad cannot be shown twice once it has been shown, so a new load keeps an
        // ad ready for the next request.
        this.activity.rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
