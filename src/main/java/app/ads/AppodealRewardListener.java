/*
 * Appodeal interstitial callbacks tied to one episode row. A load shows the ad on the given player
 * activity, and closing the ad asks the row's view holder to play the episode at its stored
 * position. Failure, expiry, click and shown events do nothing.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppodealRewardListener implements InterstitialCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final EasyPlexMainPlayer activity;
    public final Episode item;
    public final int position;


    /**
     * The player activity is both where the ad is shown and the context handed to playSource.
     */
    public AppodealRewardListener(int pos, EasyPlexMainPlayer activity1, EpisodeAdapter.EpisodeViewHolder adapter, Episode item1) {
        host = adapter;
        activity = activity1;
        item = item1;
        position = pos;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show(activity, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // The episode starts only from the close event.
        host.playSource(item,position,activity);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
