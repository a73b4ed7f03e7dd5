/*
 * Plays the loader's media through MediaPlayerHost.playMedia once the AdMob full-screen ad that
 * AdmobRewardLoader attached this callback to is dismissed.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdmobRewardDismissCallback extends FullScreenContentCallback{
    public final AdmobRewardLoader loader;

    public AdmobRewardDismissCallback(AdmobRewardLoader loader) {
        this.loader = loader;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        Timber.d("The ad was dismissed.", new Object[0]);
        // Host and media are read back from the loader that created this callback.
        MediaPlayerHost.playMedia(loader.host, loader.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
