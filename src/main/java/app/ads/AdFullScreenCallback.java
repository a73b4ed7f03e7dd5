/*
 * Reacts to a full-screen AdMob ad. Dismissing it plays the owning load callback's media through
 * MediaListAdapter with that callback's adapter. Showing it only logs.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback owner;

    public AdFullScreenCallback(AdmobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.");

        MediaListAdapter.playMedia(owner.controller, owner.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
