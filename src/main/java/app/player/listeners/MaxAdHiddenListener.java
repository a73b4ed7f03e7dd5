/*
 * After the interstitial is hidden, it asks the player's interstitial object to load the next ad,
 * then resumes the stream with the sources and index captured at construction. The series loader
 * handles time label "1" and the anime loader handles any other label. Every other ad event does
 * nothing.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.player.ui.PlayerViewModel2;
import tf.HomeContent;

public final class MaxAdHiddenListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final HomeContent sources;
    public final int sourceIndex;

    public MaxAdHiddenListener(EasyPlexMainPlayer player, HomeContent sources, int sourceIndex) {
        this.player = player;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next ad load is requested before the stream starts, so a later ad can be ready by
        // the time one is needed.
        this.player.maxInterstitialAd.loadAd();
        if (((PlayerViewModel2) player.getPlayerController()).getTimeLabel().equals("1")) {
            this.player.loadSeriesStream(this.sources, this.sourceIndex);
        } else {
            this.player.loadAnimeStream(this.sources, this.sourceIndex);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
