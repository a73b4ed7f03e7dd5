package app.ui.callbacks2;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Only g acts. The episode starts when it is called, whatever the completed and clicked flags are.
 * All other callbacks ignore their arguments and do nothing.
 */
public final class EpisodeAdListener implements com.vungle.warren.h0_2 {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdListener(EpisodeDetailsActivity sourceActivity, LatestEpisodes sourceEpisode) {
        this.activity = sourceActivity;
        this.episode = sourceEpisode;
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }

    @Override
    public final void g(String placementId, boolean completed, boolean clicked) {

        int initialState = EpisodeDetailsActivity.initialState;
        this.activity.startEpisode(this.episode);
    }
}
