package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

/**
 * Plays the owner's media once the full-screen ad is dismissed; showing the ad only logs.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback owner;

    public AdFullScreenCallback(AdmobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppLogger.tree.debug("The ad was dismissed.");

        MediaListAdapter.playMedia(owner.controller, owner.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.tree.debug("The ad was shown.");
    }
}
