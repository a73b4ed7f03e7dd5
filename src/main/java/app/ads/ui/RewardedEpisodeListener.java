/*
 * Receives the reward callback from a Google Mobile Ads rewarded ad and plays the episode that the
 * ad unlocked, using the type and list position recorded when the ad was requested.
 */
package app.ads.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.model.episode.LatestEpisodes;

public final class RewardedEpisodeListener implements OnUserEarnedRewardListener {
    public final RewardedAdHolder.RewardedAdActivityHolder callback;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedEpisodeListener(
            RewardedAdHolder.RewardedAdActivityHolder callback,
            String type,
            LatestEpisodes episode,
            int position
    ) {
        this.callback = callback;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // Only the exact string "serie" selects series playback with the stored position; any
        // other type, such as "anime", plays as anime. The reward item's type and amount are not
        // read.
        if (type.equals("serie")) {
            callback.playSerieEpisode(episode, position);
        } else {
            callback.playAnimeEpisode(episode);
        }
    }
}
