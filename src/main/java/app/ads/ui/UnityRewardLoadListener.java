/*
 * Bridges a Unity Ads load to a show and then to the pending item. The show listener is anonymous,
 * so its callbacks close over the same type, episode and position. Show failures, starts and
 * clicks are ignored, so a failed show opens nothing. The type string chooses between the episode
 * path, which passes the position, and the movie path.
 */
package app.ads.ui;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows a Unity ad once it loads and opens the item when it is watched to the end. The placement
 * id comes from settings, not from the id given to the load callback.
 */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final RewardedAdHolder.RewardedAdActivityHolder mAdapter;
    public final String mType;
    public final LatestEpisodes mEpisode;
    public final int mPosition;

    public UnityRewardLoadListener(RewardedAdHolder.RewardedAdActivityHolder adapter, String type, LatestEpisodes episode, int position) {
        mAdapter = adapter;
        mType = type;
        mEpisode = episode;
        mPosition = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The activity is cast to BaseActivity, so any other activity type throws
        // ClassCastException.
        UnityAds.show((BaseActivity) mAdapter.fragment.activity, mAdapter.fragment.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public final void onUnityAdsShowStart(String s) {

            }

            @Override
            public final void onUnityAdsShowClick(String s) {

            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Skipped or otherwise unfinished views return here without opening the item.
                if (unityAdsShowCompletionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
                // Only the exact type "serie" opens the episode at its position; any other type
                // takes the movie path.
                if (mType.equals("serie")) {
                    mAdapter.showEpisodeAfterAd(mEpisode, mPosition);
                } else {
                    mAdapter.showMovieAfterAd(mEpisode);

                }
            }
        });
    }

    /**
     * A failed load opens the item without the ad.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // The same type split as on completion, so a failed load and a completed view end in the
        // same place.
        if (mType.equals("serie")) {
            mAdapter.showEpisodeAfterAd(mEpisode, mPosition);
        } else {
            mAdapter.showMovieAfterAd(mEpisode);
        }
    }
}
