/*
 * Listens to IronSource LevelPlay rewarded videos and acts only when the user earns the reward. It
 * then either runs the holder's ad-then-play flow or plays the episode straight away, and
 * afterwards requests the next rewarded video. The other callbacks are empty, so closing, failing
 * or skipping the ad does not start playback here.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final  CommentsFragment.SourceClickHandler holder;
    public final  boolean showAd;
    public final  Episode episodes;
    public final int position;

    public LevelPlayRewardListener(CommentsFragment.SourceClickHandler holder,boolean showAd, Episode episodes,
                                   int position) {
        this.holder = holder;
        this.showAd = showAd;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }


    @Override
    public void onAdOpened(AdInfo adInfo)
    {

    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        Episode episode=episodes;
        // showAd picks the path. True passes the episode and position to showAdThenPlay; false
        // hands the episode to the fragment's static playEpisode.
        if (showAd) {
            holder.showAdThenPlay(episode, position);
        } else {
           CommentsFragment.playEpisode(holder.fragment, episode);
                }
        // The next rewarded video is requested after each reward, on both paths.
        IronSource.loadRewardedVideo();
    }


    @Override
    public void onAdClosed(AdInfo adInfo)
    {

    }

}
