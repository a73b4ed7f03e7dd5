/*
 * Clears the controller's interstitial ad reference when a full-screen ad closes or fails to show,
 * and resumes the owner only after a dismissal.
 */
package app.ads.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailController.EpisodeListOwner owner;

    public InterstitialAdCallback(EpisodeDetailController.EpisodeListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;
        // The reference is cleared before resuming, so resumeAfterAd() runs with no ad held.
        episodeListOwner.controller.interstitialAd = null;
        episodeListOwner.resumeAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike dismissal, a failed show does not call resumeAfterAd().
        this.owner.controller.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
