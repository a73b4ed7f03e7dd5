package app.ads.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the used interstitial and resumes the pending action only after the ad is dismissed.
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
        // A failed show clears the ad but does not resume.
        this.owner.adapter.interstitial = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
