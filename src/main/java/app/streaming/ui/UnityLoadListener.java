/*
 * Once a Unity ad loads, it is shown through PlaybackLauncher using placement ids from the
 * activity's settings. A load failure is ignored, so nothing follows from it.
 */
package app.streaming.ui;

import app.common.PlaybackLauncher;

import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final StreamingetailsActivity activity;

    public UnityLoadListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The loaded placementId argument is not passed on; both placement ids are read from
        // settings again.
        PlaybackLauncher.showUnityAd(activity, activity.settings.getSettings().getUnityPlacementId(), activity.settings.getSettings().getUnityRewardPlacementId(), activity.settings);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
