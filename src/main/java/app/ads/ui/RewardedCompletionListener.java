/*
 * AppLovin MAX rewarded-ad listener that opens an episode once the rewarded video completes. Only
 * onRewardedVideoCompleted acts; the load, display, click, hide and reward callbacks are empty.
 */
package app.ads.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvalix.data.model.episode.LatestEpisodes;
import app.ads.ui.RewardedAdHolder.RewardedAdActivityHolder;

public final class RewardedCompletionListener implements MaxRewardedAdListener {
    public final RewardedAdActivityHolder parent;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;
    public RewardedCompletionListener(RewardedAdActivityHolder holder, String type, LatestEpisodes latestEpisode, int pos) {
        parent = holder;
        this.type = type;
        episode = latestEpisode;
        position = pos;
    }

    public void onAdLoaded(final MaxAd ad) {

    }

    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    public void onAdDisplayed(final MaxAd ad) {

    }

    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

    }

    public void onAdClicked(final MaxAd ad) {

    }

    public void onAdHidden(final MaxAd ad) {

    }

    public void onRewardedVideoStarted(final MaxAd ad) {

    }

    public void onRewardedVideoCompleted(final MaxAd ad) {
        // A type of exactly "serie" opens the episode with its list position; any other non-null
        // type opens it without one, and a null type throws NullPointerException.
        if (type.equals("serie")) {
            parent.openSerieEpisode(episode, position);
        } else {
            parent.openEpisode(episode);
        }

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
