package app.player.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Handles the loading of an interstitial ad for the player. On success, it stores the ad on the
 * player, shows it over the player activity and attaches an AnimeEasyplexClickListener as its
 * full-screen content callback. On failure, it clears the stored ad.
 */
public final class PlayerAdLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public PlayerAdLoadCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitial) {
        // Keeps the loaded ad reachable from the player.
        player.admobInterstitial = interstitial;
        interstitial.show(player);
        interstitial.setFullScreenContentCallback(new AnimeEasyplexClickListener(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Null on the player marks that no interstitial is loaded.
        player.admobInterstitial = null;
    }
}
