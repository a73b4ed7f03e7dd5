/*
 * A Vungle play callback that moves the series details flow on once a rewarded ad ends. The
 * three-argument onAdEnd asks the activity to fetch resume info for the History and Media given at
 * construction. Every other event, including errors and the single-argument onAdEnd, does nothing,
 * so a failed ad does not continue the flow.
 */
package app.ui.callbacks2;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Callback for Vungle ad playback events.
 */
public final class RewardedAdCallback implements com.vungle.warren.PlayAdCallback {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    /**
     * The constructor takes history and media first and the activity last, which is not the field
     * order.
     */
    public RewardedAdCallback(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onError(String s, VungleException vungleException) {
    }

    @Override
    public final void onAdStart(String s) {
    }

    @Override
    public final void creativeId(String s) {
    }

    @Override
    public final void onAdClick(String s) {
    }

    @Override
    public final void onAdRewarded(String s) {
    }

    @Override
    public final void onAdLeftApplication(String s) {
    }

    /**
     * Both boolean arguments are ignored, so the fetch runs every time this form of the callback
     * fires.
     */
    @Override
    public final void onAdEnd(String s, boolean z, boolean z2) {
        int stateVal = SerieDetailsActivity.initialState;
        activity.fetchResumeInfo(history, media);
    }

    @Override
    public final void onAdViewed(String s) {
    }

    @Override
    public final void onAdEnd(String s) {
    }
}
