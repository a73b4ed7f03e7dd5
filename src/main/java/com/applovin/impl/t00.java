package com.applovin.impl;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * An app lambda that R8 placed in this package: AdMob's reward callback on the stream details
 * screen (RewardedAdClickListener), which opens the player like the other networks' listeners.
 */
public final class t00 implements OnUserEarnedRewardListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public t00(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.openPlayer(media);
    }
}
