/*
 * Handles the end of a Vungle ad for an anime item by selecting the stored episode at its position
 * through the holder and then requesting the reward placement again. The selection happens
 * whatever the adUnavailable and adCorrupted flags say, and it does not depend on onAdRewarded,
 * which is empty.
 */
package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

/**
 * Of these overrides, only onAdEnd has a body: it selects the episode and then loads the placement
 * again.
 */
public final class VungleAdListener implements PlayAdCallback {

    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdListener(CastPlayerController.AnimeItemHolder owner,LatestEpisodes episode,int position){
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }

    @Override
    public void creativeId(String placementID) {

    }

    @Override
    public void onAdEnd(String placementId, boolean adUnavailable, boolean adCorrupted) {
        owner.select(episode,position);
        // Reloads the placement read from settings rather than the placementId argument;
        // VungleLoadCallback ignores both the result and any error.
        Vungle.loadAd(owner.parent.settings.getSettings().getVungleRewardPlacementId(),new VungleLoadCallback());
    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }
}
