/*
 * Wortise interstitial listener for an episode row. The ad is shown when it loads, and when it is
 * dismissed the stored episode plays at the stored position through the row holder. The dismissed
 * flag connects the two callbacks: after dismissal another load starts, and the flag keeps that
 * later load from being shown.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import episodes.Episode;

public final class WortiseInterstitialListener4 implements InterstitialAd.Listener {

    public final Episode item;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final EasyPlexMainPlayer player;
    public final int position;
    /**
     * Starts false and is set only on dismissal and never cleared, so after the first dismissal no
     * load is shown.
     */
    private boolean dismissed;

    public WortiseInterstitialListener4(EpisodeAdapter.EpisodeViewHolder holder, Episode item, int position, EasyPlexMainPlayer player, InterstitialAd ad) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.player = player;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }

    /**
     * Plays only on dismissal, then loads another ad, which is not shown. Failed load or show
     * callbacks do nothing, so the episode does not start then.
     */
    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        // Set before loadAd is called below, so the load it triggers already sees true.
        dismissed = true;
        Episode episode = item;
        int i = position;
        EasyPlexMainPlayer easyPlexMainPlayer = player;
        holder.playSource(episode, i, easyPlexMainPlayer);
        this.ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // Example: the first load shows the ad, and the load started after dismissal arrives here
        // with dismissed true, so it is kept but not shown.
        if (!dismissed) {
            this.ad.showAd();
        }
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {
    }
}
