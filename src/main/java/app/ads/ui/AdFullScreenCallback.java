package app.ads.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the used interstitial and resumes the pending action after the ad is dismissed or fails to show.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.LatestEpisodesActions owner;

    public AdFullScreenCallback(EpisodeAdapter.LatestEpisodesActions owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.adapter.interstitial = null;
        this.owner.resume();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad and resumes the pending action.
        this.owner.adapter.interstitial = null;
        this.owner.resume();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
