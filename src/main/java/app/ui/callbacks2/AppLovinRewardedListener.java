/*
 * Handles AppLovin MAX rewarded-ad events for one stream choice, and only the completed-video
 * event does anything. At that point it asks the fragment's maxRewardedAd to load the next ad,
 * then starts playback. The shouldShowAd flag picks which of the two playback paths runs.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class AppLovinRewardedListener implements MaxRewardedAdListener {

    public final CommentsFragment.SourceClickHandler owner;
    public final boolean shouldShowAd;
    public final Episode item;
    public final int position;

    public AppLovinRewardedListener(CommentsFragment.SourceClickHandler owner, boolean shouldShowAd, Episode item, int position) {
        this.owner = owner;
        this.shouldShowAd = shouldShowAd;
        this.item = item;
        this.position = position;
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
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {

        CommentsFragment.SourceClickHandler handler = this.owner;
        // The next ad is requested before playback starts, so another rewarded ad can be ready for
        // the next selection.
        handler.fragment.maxRewardedAd.loadAd();
        Episode sourceItem = this.item;
        // True plays through the handler with the list position. False opens the episode directly
        // on the fragment, without a position.
        if (this.shouldShowAd) {

            handler.playStream(sourceItem, this.position);
        } else {

            CommentsFragment.openStream(handler.fragment, sourceItem);
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * Nothing happens on reward, so playback depends only on onRewardedVideoCompleted being
     * called.
     */
    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
