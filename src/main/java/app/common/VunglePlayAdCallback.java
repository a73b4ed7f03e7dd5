/*
 * Links a Vungle load to playback with a default AdConfig, and through the nested listener resets
 * PlaybackLauncher.playCount to zero when the ad starts.
 */
package app.common;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import settings.AppSettings;

/**
 * Callback for a Vungle placement. Its onAdLoad starts playback at once, and its onError ignores
 * the VungleException.
 */
public final class VunglePlayAdCallback implements com.vungle.warren.LoadAdCallback {

    public final AppSettings provider;

    public VunglePlayAdCallback(AppSettings provider) {
        this.provider = provider;
    }

    @Override
    public final void onAdLoad(String placementId) {
        // The id played is read from settings at this moment, not the placementId passed in, so
        // the two can differ.
        Vungle.playAd(provider.getSettings().getVunglePlacementId(), new AdConfig(), new AdPlaybackListener());
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    /**
     * Only onAdStart does anything; all other callbacks, both onAdEnd overloads and onError
     * included, have empty bodies.
     */
    public static final class AdPlaybackListener implements com.vungle.warren.PlayAdCallback {
        @Override
        public final void onAdStart(String placementId) {
            // Resets at ad start, before the ad finishes or is rewarded, so a skipped or failed
            // playback after starting still clears the count.
            PlaybackLauncher.playCount = 0;
        }

        @Override
        public final void creativeId(String placementId) {
        }

        @Override
        public final void onAdClick(String placementId) {
        }

        @Override
        public final void onAdRewarded(String placementId) {
        }

        @Override
        public final void onAdLeftApplication(String placementId) {
        }

        @Override
        public final void onError(String s, VungleException exception) {

        }

        @Override
        public final void onAdViewed(String placementId) {
        }

        @Override
        public final void onAdEnd(String placementId, boolean completed, boolean skipped) {
        }

        @Override
        public final void onAdEnd(String placementId) {
        }
    }
}
