package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseSdk;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Stand-in for the Wortise SDK's rewarded ad (see {@code WortiseSdk}). Events go to the listener
 * set when they fire, on the main looper, as in the SDK. A load makes the ad available, or gives
 * no fill while {@link WortiseSdk#failLoads} is set; a show of an available ad runs at once in
 * the SDK's order: shown, impression, completed with the reward, dismissed. A show of an ad not
 * available does nothing.
 */
public class RewardedAd {
    private Listener listener;
    private boolean available;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            available = !WortiseSdk.failLoads;
            if (listener == null) {
                return;
            }
            if (available) {
                listener.onRewardedLoaded(this);
            } else {
                listener.onRewardedFailedToLoad(this, AdError.NO_FILL);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Listener target = listener;
            if (!available) {
                return;
            }
            available = false;
            if (target != null) {
                target.onRewardedShown(this);
                target.onRewardedImpression(this);
                target.onRewardedCompleted(this, new Reward(true, 1, null));
                target.onRewardedDismissed(this);
            }
        });
    }

    /** The rewarded ad's events. */
    public interface Listener {
        void onRewardedLoaded(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedShown(RewardedAd ad);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);
    }
}
