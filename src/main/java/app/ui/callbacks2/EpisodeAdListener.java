/*
 * Ties a Vungle play callback to one activity and one episode, both fixed at construction. When
 * the SDK reports the end of the ad through the three-argument onAdEnd, the episode is handed to
 * the activity's startEpisode.
 */
package app.ui.callbacks2;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Only onAdEnd acts. The episode starts when it is called, whatever the completed and clicked flags are.
 * All other callbacks ignore their arguments and do nothing.
 */
public final class EpisodeAdListener implements com.vungle.warren.PlayAdCallback {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdListener(EpisodeDetailsActivity sourceActivity, LatestEpisodes sourceEpisode) {
        this.activity = sourceActivity;
        this.episode = sourceEpisode;
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void creativeId(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    /**
     * The one-argument variant is empty, so the episode starts only when the SDK calls the
     * three-argument overload.
     */
    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {

        // The static read has no effect, and the call below runs for every completed and clicked
        // combination.
        int initialState = EpisodeDetailsActivity.initialState;
        this.activity.startEpisode(this.episode);
    }
}
