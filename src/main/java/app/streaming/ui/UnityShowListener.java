/*
 * Links one Unity ad showing to one Media item and opens the player for that item from the
 * completion callback. The start, click and failure callbacks are empty, so onUnityAdsShowComplete
 * is the only place that acts.
 */
package app.streaming.ui;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final StreamingetailsActivity activity;
    /**
     * The item passed to openPlayer, fixed when the listener is created for a given showing.
     */
    public final Media media;

    public UnityShowListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    /**
     * The player opens only after a completed ad; a skipped ad or a show failure opens nothing.
     */
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) return;
        activity.openPlayer(media);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {}

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

    @Override
    public final void onUnityAdsShowClick(String placementId) {}

}
