/*
 * Handles the AdMob interstitial load for an episode row. A loaded ad is shown over the player
 * activity and given an AdmobFullScreenCallback built from this object, so that callback gets the
 * row, episode and request code held here. A load failure skips the ad and plays the episode at
 * once through the row's playSource.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import episodes.Episode;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /** The same row, as AdmobFullScreenCallback reads it. */
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final EasyPlexMainPlayer player;
    public final Episode source;
    public final int requestCode;

    public AdMobLoadCallback(int requestCode, EasyPlexMainPlayer player,EpisodeAdapter.EpisodeViewHolder holder,Episode source) {
        this.holder = holder;
        this.host = holder;
        this.player = player;
        this.source = source;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        // The ad is shown with the player activity as its host, before the full-screen callback is
        // attached.
        ad.show(player);
        ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    /**
     * A load failure plays the episode without the ad, as a dismissal does.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        host.playSource(source, requestCode, player);
    }
}
