/*
 * Shows a Unity ad as soon as one loads and fetches the stored media once the show completes. The
 * show uses the placement id from the adapter's settings rather than the loaded placementId. Show
 * failures and load failures fetch nothing.
 */
package app.ads;

import com.torvalix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final PlayerMediaListAdapter.MediaListViewHolder owner;
    public final Media media;

    public UnityLoadListener(PlayerMediaListAdapter.MediaListViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        PlayerMediaListAdapter adapter = owner.adapter;
        UnityAds.show(adapter.player, adapter.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The media is fetched whatever the completion state is, so a skipped ad also
                // leads to the media.
                PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner, media);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
