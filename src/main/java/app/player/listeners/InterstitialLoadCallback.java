/*
 * Load callback for an AdMob interstitial shown before a series or anime stream starts. A loaded
 * ad is cached on the player, shown, and given a FullScreenAdCallback that starts the stream after
 * dismissal; a failed load clears the cache and starts the stream at once. In both paths, a time
 * label of "1" on the view model chooses loadSeriesStream and any other value chooses
 * loadAnimeStream.
 */
package app.player.listeners;

import androidx.annotation.NonNull;

import app.player.ui.PlayerViewModel2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import tf.HomeContent;

/** @noinspection ALL*/
public final class InterstitialLoadCallback
        extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final HomeContent target;
    public final int position;

    public InterstitialLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer, HomeContent data, int n2) {
        this.player = easyPlexMainPlayer;
        this.target = data;
        this.position = n2;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // On failure the cached ad is cleared and the content plays as after a dismissal.
        this.player.admobInterstitial = null;
        if (((PlayerViewModel2) player.getViewModel()).getTimeLabel().equals("1")) {
            player.loadSeriesStream(target, position);
        } else {
            player.loadAnimeStream(target, position);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        this.player.admobInterstitial = interstitialAd;
        // The content callback is set right after show; FullScreenAdCallback reads player, target
        // and position back from this object.
        interstitialAd.show(this.player);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
