package app.streaming.ui;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Vungle ad callback that opens the player for the media.
 */
public final class VungleMediaAdListener implements com.vungle.warren.h0_2 {
    public final StreamingetailsActivity activity;
    public final Media media;

    public VungleMediaAdListener(StreamingetailsActivity activity, Media media) {
        super();
        this.activity = activity;
        this.media = media;
    }

    /**
     * Errors are ignored, so a failed ad never opens the player from this listener.
     */
    @Override
    public void a(VungleException error, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    /**
     * This is the only callback that acts. It opens the player whatever the completed and skipped
     * flags say.
     */
    @Override
    public void g(String placementId, boolean completed, boolean skipped) {
        int flags = StreamingetailsActivity.NO_FLAGS;
        activity.openPlayer(media);
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
