/*
 * Appodeal initialization callback that does not act on the error list it receives.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback
{
    @Override
    public final void onInitializationFinished(List errors)
    {
        int viewType = StreamEpisodeAdapter.AppLovinAdsHolder.viewType;
    }
}
