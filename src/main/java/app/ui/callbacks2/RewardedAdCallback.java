package app.ui.callbacks2;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Callback for Vungle ad playback events.
 */
public final class RewardedAdCallback implements com.vungle.warren.h0_2 {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedAdCallback(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    /**
     * The remaining overrides have empty bodies, so those ad events change nothing on screen.
     */
    @Override
    public final void a(VungleException vungleException, String s) {
    }

    @Override
    public final void b(String s) {
    }

    @Override
    public final void c(String s) {
    }

    @Override
    public final void d(String s) {
    }

    @Override
    public final void e(String s) {
    }

    @Override
    public final void f(String s) {
    }

    /**
     * This is the only override with a body. It asks the activity to fetch resume info for the
     * history and media captured at construction.
     */
    @Override
    public final void g(String s, boolean z, boolean z2) {
        int stateVal = SerieDetailsActivity.initialState;
        activity.fetchResumeInfo(history, media);
    }

    @Override
    public final void h(String s) {
    }

    @Override
    public final void i(String s) {
    }
}
