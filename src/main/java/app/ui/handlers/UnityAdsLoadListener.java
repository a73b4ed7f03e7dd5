/*
 * Reacts to the result of a Unity Ads load for a movie details screen. Once an ad loads, it shows
 * a Unity ad through PlaybackLauncher, using the placement id and the reward placement id from the
 * app settings.
 */
package app.ui.handlers;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.common.PlaybackLauncher;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        PlaybackLauncher.showUnityAd(movieDetailsActivity, movieDetailsActivity.appSettings.getSettings().getUnityPlacementId(), movieDetailsActivity.appSettings.getSettings().getUnityRewardPlacementId(), movieDetailsActivity.appSettings);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
