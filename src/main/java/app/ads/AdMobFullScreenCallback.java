/*
 * Logs when the interstitial is shown and dismissed, and on dismissal passes the owner and media
 * held by the load callback to the row's fetch step.
 */
package app.ads;

import timber.log.Timber;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Fetches the list row's media once the AdMob interstitial is dismissed. The shown callback only
 * logs.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {

    /**
     * Load callback that supplies the owner and media read on dismissal.
     */
    public final InterstitialLoadCallback holder;

    public AdMobFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.holder = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Throws a NullPointerException if the owner's adapter is null, before logging or
        // fetching.
        this.holder.owner.adapter.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(holder.owner, this.holder.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
