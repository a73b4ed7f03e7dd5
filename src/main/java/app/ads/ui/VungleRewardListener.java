/*
 * Vungle play callback for one latest episode. When the ad ends, the episode plays and a new ad is
 * requested for the same placement. Every other event, including errors and the reward event, is
 * ignored, so a failed play never starts the episode.
 */
package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.PlayAdCallback {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public VungleRewardListener(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onError(String s, VungleException vungleException) {}

    /**
     * The episode plays first. Another ad is then loaded for the placement that just ended, and
     * its result goes to VungleLoadCallback, whose callbacks are empty.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        owner.playEpisode(episode);
        String appId = owner.adapter.settings.getSettings().getVungleAppId();
        Vungle.loadAd(s, new VungleLoadCallback());
    }

    @Override public void onAdStart(String s) {}
    @Override public void creativeId(String s) {}
    @Override public void onAdClick(String s) {}
    @Override public void onAdRewarded(String s) {}
    @Override public void onAdLeftApplication(String s) {}
    @Override public void onAdViewed(String s) {}
    /**
     * This single-argument onAdEnd overload is empty; only the three-argument version triggers
     * playback.
     */
    @Override public void onAdEnd(String s) {}
}
