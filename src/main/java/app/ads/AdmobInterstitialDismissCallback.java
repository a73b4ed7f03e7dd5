/*
 * Resumes media playback after an AdMob full-screen ad closes. AdmobInterstitialLoader attaches
 * this callback, and dismissal hands that loader's host and media to
 * InterstitialAdsController.playMedia.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobInterstitialDismissCallback extends FullScreenContentCallback{
    /**
     * Loader whose host and media are played after dismissal.
     */
    public final AdmobInterstitialLoader holder;

    public AdmobInterstitialDismissCallback(AdmobInterstitialLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.", new Object[0]);
        // Playback waits for the dismiss event, so the media starts only after the user leaves the
        // ad.
        InterstitialAdsController.playMedia(holder.host, holder.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
