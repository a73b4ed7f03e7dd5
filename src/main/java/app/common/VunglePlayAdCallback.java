package app.common;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import settings.AppSettings;

/**
 * Callback for a Vungle placement. Its c method starts playback at once, and its a method ignores
 * the VungleException.
 */
public final class VunglePlayAdCallback implements com.vungle.warren.b0_2 {

    public final AppSettings provider;

    public VunglePlayAdCallback(AppSettings provider) {
        this.provider = provider;
    }

    @Override
    public final void c(String placementId) {
        // Plays the placement from the current settings rather than the placementId argument,
        // using a default AdConfig and a new listener each time.
        Vungle.playAd(provider.getSettings().getVunglePlacementId(), new AdConfig(), new AdPlaybackListener());
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    public static final class AdPlaybackListener implements com.vungle.warren.h0_2 {
        @Override
        public final void b(String placementId) {
            // Only this callback does anything: it resets the shared play counter to zero. Every
            // other listener method is empty.
            PlaybackLauncher.playCount = 0;
        }

        @Override
        public final void c(String placementId) {
        }

        @Override
        public final void d(String placementId) {
        }

        @Override
        public final void e(String placementId) {
        }

        @Override
        public final void f(String placementId) {
        }

        @Override
        public final void a(VungleException exception, String s) {

        }

        @Override
        public final void h(String placementId) {
        }

        @Override
        public final void g(String placementId, boolean completed, boolean skipped) {
        }

        @Override
        public final void i(String placementId) {
        }
    }
}
