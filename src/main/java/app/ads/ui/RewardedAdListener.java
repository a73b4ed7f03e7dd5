/*
 * Listens to a rewarded ad; of all its callbacks only dismissal acts. On dismissal it asks the
 * owner's shared wortiseRewardedAd to load the next ad, then opens the episode. A "serie" type
 * goes to openSerieEpisode with position, and any other type goes to openEpisode. Load and show
 * failures do nothing here, so this listener never opens an episode without a dismissal.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {

    public final RewardedAdHolder.RewardedAdActivityHolder owner;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedAdListener(RewardedAdHolder.RewardedAdActivityHolder owner, String type, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    /**
     * A granted reward changes nothing; continuation waits for dismissal.
     */
    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The next ad is requested before navigating, so it can load while the episode opens.
        owner.owner.wortiseRewardedAd.loadAd();
        // type must be non-null. Only the exact string "serie" takes the series route.
        if (type.equals("serie")) {
            owner.openSerieEpisode(episode, position);
        } else {
            owner.openEpisode(episode);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
