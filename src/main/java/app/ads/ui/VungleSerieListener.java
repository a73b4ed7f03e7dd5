/*
 * Vungle play callback that starts an episode when the ad ends, ignoring the two boolean arguments
 * of onAdEnd. Errors and all other events do nothing, so a failed ad starts no playback.
 */
package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;

public final class VungleSerieListener implements com.vungle.warren.PlayAdCallback {
    public final RewardedAdHolder.RewardedAdActivityHolder owner;
    public final String serieType;
    public final LatestEpisodes episode;
    public final int position;

    public VungleSerieListener(RewardedAdHolder.RewardedAdActivityHolder owner, String serieType, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.serieType = serieType;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onError(String s, VungleException vungleException) {}

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Only the exact string "serie" calls playEpisodeAt with the stored position; any other
        // type calls playEpisode and ignores the position. A null type throws here.
        if (serieType.equals("serie")) {
            owner.playEpisodeAt(episode, position);
        } else {
            owner.playEpisode(episode);
        }
    }

    @Override public void onAdStart(String s) {}
    @Override public void creativeId(String s) {}
    @Override public void onAdClick(String s) {}
    @Override public void onAdRewarded(String s) {}
    @Override public void onAdLeftApplication(String s) {}
    @Override public void onAdViewed(String s) {}
    @Override public void onAdEnd(String s) {}
}
