/*
 * Plays a latest episode once the user earns the reward from a rewarded ad. The reward item is
 * ignored, and the stored episodes and position go to the owner's playEpisode.
 */
package app.ads.ui;

import app.ads.ui.CastPlayerController.AnimeItemHolder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.model.episode.LatestEpisodes;
import app.ads.ui.CastPlayerController.AnimeItemHolder;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final LatestEpisodes episodes;
    public final int position;
    public final AnimeItemHolder owner;

    public RewardEarnedListener(AnimeItemHolder animeItemHolder, LatestEpisodes latestEpisodes, int position) {
        this.owner = animeItemHolder;
        this.episodes = latestEpisodes;
        this.position = position;
    }

    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Playback follows only the reward callback, so closing the ad early plays nothing.
        this.owner.playEpisode(this.episodes, this.position);
    }
}
