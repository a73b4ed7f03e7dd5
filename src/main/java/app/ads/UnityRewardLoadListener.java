/*
 * Unity Ads load listener for an episode row in the player. After loading, it shows the configured
 * Unity placement on the player activity, and on completion it calls the holder's playSource with
 * the stored episode, position and activity. Load and show failures are not handled, so the
 * episode is not played in those cases.
 */
package app.ads;

import episodes.Episode;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener
{
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EasyPlexMainPlayer activity;
    public final Episode episode;
    public final int position;

    public UnityRewardLoadListener(int pos, EasyPlexMainPlayer playerActivity, EpisodeAdapter.EpisodeViewHolder host, Episode video)
    {
        holder = host;
        activity = playerActivity;
        episode = video;
        position = pos;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId)
    {
        // Shows the placement from settings, not the placementId passed to this callback.
        String adId = holder.outer.settings.getSettings().getUnityPlacementId();
        IUnityAdsShowListener showCallback = new IUnityAdsShowListener()
        {
            @Override
            public final void onUnityAdsShowClick(String placement)
            {
            }

            @Override
            public final void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState state)
            {
                // Resume playback after ad completes
                EpisodeAdapter.EpisodeViewHolder host = holder;
                Episode ep = episode;
                int holderViewType = EpisodeAdapter.EpisodeViewHolder.viewType;
                int idx = position;
                // Called for every completion state, so a skipped ad still plays the episode.
                host.playSource(ep, idx, activity);
            }

            @Override
            public final void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String errorMessage)
            {
            }

            @Override
            public final void onUnityAdsShowStart(String placement)
            {
            }
        };
        // The stored player activity hosts the ad and is also the activity passed to playSource.
        UnityAds.show(activity, adId, showCallback);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placement, UnityAds.UnityAdsLoadError unityAdsLoadError, String s)
    {
    }
}
