/*
 * Runs the follow-up action once a rewarded ad grants its reward. It either starts playback of the
 * episode at index through the row, or starts the episode's download through the row's
 * DetailsPresenter. The boolean fixed at construction decides which one runs.
 */
package app.anime.details;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final int index;
    public final boolean showAdFirst;
    public final Episode episode;

    public RewardEarnedListener(DetailsPresenter.EpisodeViewHolder episodeViewHolder, boolean showAdFirst, Episode episode, int index) {
        this.holder = episodeViewHolder;
        this.showAdFirst = showAdFirst;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Episode episode = this.episode;
        DetailsPresenter.EpisodeViewHolder episodeViewHolder = this.holder;
        // When true, playback starts at index. When false, the static
        // DetailsPresenter.startDownload runs on the outer presenter, and index is not read.
        if (this.showAdFirst) {
            int i = this.index;
            episodeViewHolder.startPlayback(episode, i);
        } else {
            DetailsPresenter.startDownload(episodeViewHolder.outer, episode);
        }
    }
}
