/*
 * AppLovin MAX rewarded-ad listener tied to one latest episode. It starts that episode through the
 * owner when the rewarded video completes and ignores every other event.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public MaxRewardListener(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Playback hangs on video completion, not on onUserRewarded, which is empty. If display
        // fails, or the ad is hidden without completing, no episode plays.
        owner.playEpisode(episode);
    }

    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    @Override public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {}
}
