/*
 * Waits for a Unity Ads load, then shows the rewarded placement from the fragment's settings,
 * using the fragment's context as the SerieDetailsActivity. The stored flag, Episode and position
 * are read only once the show completes. A failed load does nothing, so nothing is shown and
 * nothing plays.
 */
package app.ui.callbacks2;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    /**
     * Leads to the CommentsFragment (host) whose context and settings are used for the show.
     */
    private final CommentsFragment.SourceClickHandler holder;
    private final boolean rewarded;
    private final Episode episode;
    private final int position;

    public UnityAdLoadListener(CommentsFragment.SourceClickHandler b1, boolean h, Episode i, int j) {
        this.holder = b1;
        this.rewarded = h;
        this.episode = i;
        this.position = j;
    }
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        CommentsFragment fragment = holder.host;
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            public final void onUnityAdsShowStart(String placementId) {
            }

            public final void onUnityAdsShowClick(String placementId) {
            }

            // Playback starts only after a completed ad, not a skipped one. With rewarded
            // set, the episode plays at the stored position; otherwise it plays through the
            // fragment.
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
                boolean rewarded1 = rewarded;
                Episode episode1 = episode;
                CommentsFragment.SourceClickHandler holder1 = holder;
                if (rewarded1) {
                    int adState = CommentsFragment.SourceClickHandler.adState;
                    holder1.playEpisodeAt(episode1, position);
                } else {
                    CommentsFragment.playEpisode(holder1.host, episode1);
                }
            }

            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }
        };
        // The fragment's context is cast to SerieDetailsActivity, so a context of any other class
        // throws ClassCastException here.
        UnityAds.show((SerieDetailsActivity) fragment.context, fragment.settings.getSettings().getUnityRewardPlacementId(), showListener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
