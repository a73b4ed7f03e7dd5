/*
 * Unity Ads load listener for one episode in an AppLovinAdsHolder row. After a load, it shows the
 * ad on the stored context, cast to EasyPlexMainPlayer, with the owner's Unity interstitial
 * placement id. Completion of the show asks the holder to play the episode at its position. Load
 * failures, show failures, starts and clicks are ignored.
 */
package app.ads;

import android.content.Context;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.Episode;

public final class UnityRewardLoadListener2 implements IUnityAdsLoadListener {

    public final AppLovinAdsAdapter.AppLovinAdsHolder host;
    public final Context context;
    public final Episode item;
    public final int position;

    public UnityRewardLoadListener2(int pos, Context context1, AppLovinAdsAdapter.AppLovinAdsHolder adapter, Episode item1) {
        host = adapter;
        context = context1;
        item = item1;
        position = pos;
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }


    @Override
    public void onUnityAdsAdLoaded(String s) {
        // context must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
        UnityAds.show((EasyPlexMainPlayer) context, host.owner.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public void onUnityAdsShowStart(String s) {
            }

            @Override
            public void onUnityAdsShowClick(String s) {
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Runs for any completion state, skipped included.
                host.playSource(item,position,context);
            }
        });
    }
}
