/*
 * AppLovin MAX listener for an episode row's interstitial. Only onAdHidden acts: it plays the
 * stored episode at the stored position through the row holder, then asks the adapter's
 * interstitial to load again. Load and display failures do nothing, so the episode does not start
 * when the ad fails.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppLovinAdListener3 implements MaxAdListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode item;
    /**
     * Passed unchanged to playSource together with the episode and the player.
     */
    public final int position;
    public final EasyPlexMainPlayer player;

    public AppLovinAdListener3(int i, EasyPlexMainPlayer easyPlexMainPlayer, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode) {
        this.holder = episodeViewHolder;
        this.item = episode;
        this.position = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Episode episode = this.item;
        int i = this.position;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // Playback starts only when the ad is hidden, not when it is displayed.
        this.holder.playSource(episode, i, easyPlexMainPlayer);
        // The reload prepares an interstitial for a later click; nothing shows it here.
        this.holder.adapter.maxInterstitial.loadAd();
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }
}
