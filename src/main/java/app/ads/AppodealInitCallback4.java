/*
 * Runs when Appodeal interstitial initialization finishes; it ignores the result list and only
 * reads a view-type constant.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback4 implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        int i = InterstitialAdsController.MediaViewHolder.viewType;
    }
}
