/*
 * When the user earns the reward from a Google Mobile Ads rewarded ad, asks the activity to fetch
 * and play the stored history entry for the media. Only the earned reward triggers this; the
 * RewardItem's type and amount are ignored.
 */
package app.anime.details;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class RewardEarnedListener2
        implements OnUserEarnedRewardListener {

    public final AnimeDetailsActivity activity;

    public final History history;

    public final Media media;

    public RewardEarnedListener2(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.fetchAndPlay(this.history, this.media);
    }
}
