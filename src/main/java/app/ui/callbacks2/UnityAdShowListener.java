/*
 * Listens for a Unity ad shown from SerieDetailsActivity and, when the ad finishes, asks the
 * activity to fetch resume information for the History and Media captured at construction. Clicks,
 * starts and show failures are ignored, so a failed show never reaches fetchResumeInfo.
 */
package app.ui.callbacks2;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    /**
     * The parameter order differs from the field order: history and media come first, then the
     * activity.
     */
    public UnityAdShowListener(History history, Media media, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        // Only a completed ad, not a skipped one, goes on to fetch resume info for the captured
        // History and Media.
        if (completionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
        this.activity.fetchResumeInfo(this.history, this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
