/*
 * Unity Ads show listener that resumes playback on the details screen after an ad is watched.
 * Failure, start and click events do nothing, so a failed show never starts playback.
 */
package app.anime.details;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsCompleteListener implements IUnityAdsShowListener {

    /**
     * History and media are fixed when the listener is built and are passed unchanged to
     * fetchAndPlay.
     */
    public final AnimeDetailsActivity activity; public final History history; public final Media media;

    public UnityAdsCompleteListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity; this.history = history; this.media = media;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        int i = AnimeDetailsActivity.ZERO;
        // Only a completed ad, not a skipped one, starts playback with the history and media
        // captured at request time.
        if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
        activity.fetchAndPlay(history, media);
    }
}
