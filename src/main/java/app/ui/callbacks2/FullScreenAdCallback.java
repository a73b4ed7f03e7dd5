/*
 * Tracks the full-screen rewarded ad owned by the CommentsFragment behind the given handler.
 * Dismissal clears the fragment's rewardedAd and loads a fresh one, while a failed show only
 * clears it, so that path requests no new ad.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    private final CommentsFragment.SourceClickHandler holder;

    public FullScreenAdCallback(CommentsFragment.SourceClickHandler b1) {
        this.holder = b1;
    }
    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        CommentsFragment fragment = holder.host;

        // Cleared before reloading, so the fragment holds no reference to the ad that was just
        // shown.
        fragment.rewardedAd = null;
        fragment.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.host.rewardedAd = null;
    }
}
