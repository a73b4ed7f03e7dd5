/*
 * Vungle play callback for a host list row. When the three-argument onAdEnd fires, the stored
 * media plays through MediaPlayerHost.playMedia, and a new load is requested for the configured
 * placement. That load uses a callback that ignores its result. Errors leave the media unplayed.
 */
package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

/**
 * Listener handed to Vungle for a list item. Only onAdEnd acts; every other callback is ignored, so
 * playback starts only through g.
 */
public final class VungleLoadListener3 implements PlayAdCallback {

    /**
     * Supplies the host, which gives both the playback entry point and the settings.
     */
    public final MediaPlayerHost.HostViewHolder parent;
    public final Media media;

    public VungleLoadListener3(MediaPlayerHost.HostViewHolder mediaListViewHolder, Media media) {
        this.parent = mediaListViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        MediaPlayerHost.HostViewHolder parent = this.parent;
        // Plays the media before the next load is requested.
        MediaPlayerHost.playMedia(parent.host, media);
        // Requests another ad for the same Vungle placement.
        Vungle.loadAd(parent.host.settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override public final void onAdEnd(String str) {}
    @Override public final void onAdStart(String str) {}
    @Override public final void onAdRewarded(String str) {}
    @Override public final void onAdClick(String str) {}
    @Override public final void onError(String str, VungleException exception) {}
    @Override public final void onAdViewed(String str) {}
    @Override public final void onAdLeftApplication(String str) {}
    @Override public final void creativeId(String str) {}
}
