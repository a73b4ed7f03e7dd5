/*
 * Full-screen content callback for an AdMob interstitial. It logs when the ad appears, and when
 * the user dismisses the ad it plays the source stored on its AdMobLoadCallback, using that
 * callback's request code and player.
 */
package app.ads;

import timber.log.Timber;
import episodes.Episode;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback
{
    public final AdMobLoadCallback callback;

    public AdmobFullScreenCallback( AdMobLoadCallback cb)
    {
        super();
        callback = cb;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        AdMobLoadCallback loadCallback = callback;
        loadCallback.host.outer.getClass();

        String message = "The ad was dismissed.";
        Object[] emptyArgs = new Object[0];
        Timber.d(message, emptyArgs);

        Episode source = callback.source;
        loadCallback.host.playSource(source, callback.requestCode, callback.player);
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        String message = "The ad was shown.";
        Object[] emptyArgs = new Object[0];
        Timber.d(message, emptyArgs);
    }
}
