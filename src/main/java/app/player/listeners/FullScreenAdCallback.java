/*
 * Full-screen callback that InterstitialLoadCallback attaches to a loaded AdMob interstitial. When
 * the ad is closed, it clears the activity's cached interstitial and starts the stream that was
 * waiting. The view model's time label picks the path: the text "1" loads the series stream and
 * any other value the anime stream, both with the target and position stored in the load callback.
 */
package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import app.player.ui.PlayerViewModel2;
import timber.log.Timber;

/** @noinspection ALL*/
public final class FullScreenAdCallback
        extends FullScreenContentCallback {
    public final InterstitialLoadCallback callbackState;

    public FullScreenAdCallback(InterstitialLoadCallback callbackState) {
        this.callbackState = callbackState;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback callback = this.callbackState;
        callback.player.admobInterstitial = null;
        Timber.d("The ad was dismissed.", new Object[0]);
        if (((PlayerViewModel2) callback.player.getViewModel()).getTimeLabel().equals("1")) {
            callbackState.player.loadSeriesStream(callbackState.target, callbackState.position);
        } else {
            callbackState.player.loadAnimeStream(callbackState.target, callbackState.position);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
