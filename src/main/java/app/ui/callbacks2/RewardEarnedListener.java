/*
 * Runs once the user earns a reward from a com.google.android.gms rewarded ad, continuing the
 * stream lookup for the stored episode. The boolean chosen at construction picks the route. True
 * calls the handler's loadEpisodeStreams with the episode and position. False calls the static
 * CommentsFragment.loadStreams on the handler's fragment with only the episode. The RewardItem
 * itself is not read.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final CommentsFragment.SourceClickHandler callback;
    public final boolean rewarded;
    public final Episode item;
    public final int position;

    public RewardEarnedListener(CommentsFragment.SourceClickHandler sourceClickHandler, boolean adShown,
                        Episode episode, int pos) {
        this.callback = sourceClickHandler;
        this.rewarded = adShown;
        this.item = episode;
        this.position = pos;
    }

    @Override 
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CommentsFragment.SourceClickHandler sourceClickHandler = this.callback;
        Episode episode = this.item;
        if (this.rewarded) {
            sourceClickHandler.loadEpisodeStreams(episode, this.position);
        } else {
            CommentsFragment.loadStreams(sourceClickHandler.fragment, episode);
        }
    }
}
