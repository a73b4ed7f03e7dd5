/*
 * Vungle play callback that ignores every event except the three-argument onAdEnd, which opens the
 * player for the media captured at construction.
 */
package app.streaming.ui;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Vungle ad callback that opens the player for the media.
 */
public final class VungleMediaAdListener implements com.vungle.warren.PlayAdCallback {
    public final StreamingetailsActivity activity;
    public final Media media;

    public VungleMediaAdListener(StreamingetailsActivity activity, Media media) {
        super();
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onError(String placementId, VungleException error) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void creativeId(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean skipped) {
        int flags = StreamingetailsActivity.NO_FLAGS;
        // Runs whether the ad was completed or skipped, because neither flag is checked.
        activity.openPlayer(media);
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    /**
     * The single-argument onAdEnd overload does nothing, so playback depends on the SDK calling
     * the three-argument form.
     */
    @Override
    public void onAdEnd(String placementId) {
    }
}
