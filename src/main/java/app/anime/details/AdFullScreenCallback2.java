/*
 * Reacts to the full-screen events of the activity's rewarded ad. Dismissal clears the stored ad
 * and loads a new one, a failed show only clears it, and the shown event does nothing.
 */
package app.anime.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class AdFullScreenCallback2 extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    public AdFullScreenCallback2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.gmsRewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, this path does not reload, so gmsRewardedAd stays null after a failed
        // show.
        activity.gmsRewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
