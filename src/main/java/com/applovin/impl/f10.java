package com.applovin.impl;

import app.ads.ui.EpisodeAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.model.episode.LatestEpisodes;

/**
 * An app lambda that R8 placed in this package: AdMob's reward callback for the latest-episodes
 * list (RewardAdClickListener), which plays the episode like the other networks' listeners.
 */
public final class f10 implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.LatestEpisodesActions owner;
    public final LatestEpisodes episode;

    public f10(EpisodeAdapter.LatestEpisodesActions owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        owner.playEpisode(episode);
    }
}
