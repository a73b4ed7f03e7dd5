/*
 * Appodeal interstitial callbacks for the in-player media list. When an interstitial loads it is
 * shown over the player activity, and when it is closed the stored media is fetched through the
 * row holder. Failure, expiry and the other callbacks do nothing, so the media does not start if
 * the ad fails.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.torvalix.data.local.entity.Media;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {

    public final Media media;
    public final PlayerMediaListAdapter.MediaListViewHolder holder;

    public AppodealInterstitialCallbacks(PlayerMediaListAdapter.MediaListViewHolder mediaListViewHolder, Media media) {
        this.holder = mediaListViewHolder;
        this.media = media;
    }

    @Override public final void onInterstitialClicked() {}
    @Override public final void onInterstitialShown() {}
    @Override public final void onInterstitialShowFailed() {}
    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // Fires for every load report, whatever isPrecache says, and shows the ad in the player
        // activity.
        Appodeal.show(holder.adapter.player, 3);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialClosed() {
        // Closing the ad is the only path that starts fetching the media.
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(holder, media);
    }

    @Override public final void onInterstitialFailedToLoad() {}
}
