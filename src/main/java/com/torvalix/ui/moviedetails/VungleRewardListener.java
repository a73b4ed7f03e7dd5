package com.torvalix.ui.moviedetails;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load listener of the movie screen's watch-an-ad gate: plays the rewarded placement once
 * it loads, then plays the movie or opens its downloads when the ad ends. A failed load or play
 * unlocks nothing.
 */
public final class VungleRewardListener implements LoadAdCallback {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final Media media;

    public VungleRewardListener(MovieDetailsActivity activity, boolean play, Media media) {
        this.activity = activity;
        this.play = play;
        this.media = media;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String id) {
            }

            @Override
            public void onAdStart(String id) {
            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
            }

            @Override
            public void onAdEnd(String id) {
                if (play) {
                    activity.playMedia(media);
                } else {
                    activity.showDownloadsDialog(media);
                }
            }

            @Override
            public void onAdClick(String id) {
            }

            @Override
            public void onAdRewarded(String id) {
            }

            @Override
            public void onAdLeftApplication(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {
            }

            @Override
            public void onAdViewed(String id) {
            }
        });
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
