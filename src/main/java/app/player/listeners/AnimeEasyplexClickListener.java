package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's AdMob interstitial callback (set by PlayerAdLoadCallback): once the ad is closed
 * the title plays, as after the player's other networks' ads.
 */
public final class AnimeEasyplexClickListener extends FullScreenContentCallback {
    public final PlayerAdLoadCallback owner;

    public AnimeEasyplexClickListener(PlayerAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EasyPlexMainPlayer.playMediaAfterAd(owner.player, owner.media);
    }
}
