package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Of these overrides, only g has a body: it selects the episode and then loads the placement
 * again.
 */
public final class VungleAdListener implements h0_2 {

    public final CastPlayerController.AnimeItemHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdListener(CastPlayerController.AnimeItemHolder owner,LatestEpisodes episode,int position){
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void a(VungleException exception, String placementId) {

    }

    @Override
    public void c(String placementID) {

    }

    @Override
    public void g(String placementId, boolean adUnavailable, boolean adCorrupted) {
        // The episode is selected whatever adUnavailable and adCorrupted hold.
        owner.select(episode,position);
        // The configured placement is reloaded with a callback whose methods do nothing.
        Vungle.loadAd(owner.parent.settings.getSettings().getVungleRewardPlacementId(),new VungleLoadCallback());
    }

    @Override
    public void d(String placementId) {

    }

    @Override
    public void e(String placementId) {

    }

    @Override
    public void b(String placementId) {

    }

    @Override
    public void h(String placementId) {

    }

    @Override
    public void f(String placementId) {

    }

    @Override
    public void i(String placementId) {

    }
}
