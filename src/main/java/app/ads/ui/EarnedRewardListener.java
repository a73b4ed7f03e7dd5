/*
 * Routes an AdMob earned-reward event to one of the owner's four reward handlers. The type string,
 * fixed at construction, decides which handler receives the stored media.
 */
package app.ads.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.local.entity.Media;

/**
 * AdMob rewarded ad earned reward listener.
 */
public final class EarnedRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeDetailController.EpisodeListOwner owner;
    public final String type;
    public final Media media;

    public EarnedRewardListener(Media media, String type, EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Matching is exact and case-sensitive: "serie" reaches serieRewarded, but "series" or any
        // other value throws IllegalStateException inside the ad callback. A null type throws
        // NullPointerException at the switch.
        switch (type) {
            case "movie": owner.movieRewarded(media); break;
            case "anime": owner.animeRewarded(media); break;
            case "streaming": owner.streamingRewarded(media); break;
            case "serie": owner.serieRewarded(media); break;
            default: throw new IllegalStateException("Unexpected value: ".concat(type));
        }
    }
}
