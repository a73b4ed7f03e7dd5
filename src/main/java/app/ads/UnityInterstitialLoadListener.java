/*
 * Unity Ads load listener for a media row. Once the ad loads, it shows the configured Unity
 * placement on the adapter's activity, and when the show completes it calls
 * MediaListAdapter.playMedia for the stored media. Load and show failures do nothing, so the media
 * is not played in those cases.
 */
package app.ads;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener
{
    public final MediaListAdapter adapter;
    public final Media media;

    public UnityInterstitialLoadListener(MediaListAdapter owner, Media m)
    {
        adapter = owner;
        media = m;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId)
    {
        MediaListAdapter adapter = this.adapter;

        // The placement to show is read again from settings rather than taken from the loaded
        // placementId argument.
        String placementId2 = adapter.userSession.getSettings().getUnityPlacementId();
        IUnityAdsShowListener showCallback = new IUnityAdsShowListener()
        {
            @Override
            public final void onUnityAdsShowClick(String placement)
            {
            }

            @Override
            public final void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState state)
            {
                MediaListAdapter owner = UnityInterstitialLoadListener.this.adapter;
                Media m = UnityInterstitialLoadListener.this.media;
                // Runs for any completion state, skipped or completed, so the media plays either
                // way.
                MediaListAdapter.playMedia(owner, m);
            }

            @Override
            public final void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String s)
            {
            }

            @Override
            public final void onUnityAdsShowStart(String placement)
            {
            }
        };
        EasyPlexMainPlayer ctx = adapter.context;
        UnityAds.show(ctx, placementId2, showCallback);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placement, UnityAds.UnityAdsLoadError unityAdsLoadError, String s)
    {
    }
}
