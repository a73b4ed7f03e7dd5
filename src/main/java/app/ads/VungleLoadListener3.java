package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Listener handed to Vungle for a list item. Only g acts; every other callback is ignored, so
 * playback starts only through g.
 */
public final class VungleLoadListener3 implements h0_2 {

    public final MediaPlayerHost.HostViewHolder parent;
    public final Media media;

    public VungleLoadListener3(MediaPlayerHost.HostViewHolder mediaListViewHolder, Media media) {
        this.parent = mediaListViewHolder;
        this.media = media;
    }

    /**
     * Plays the media first, then requests the next ad with the configured placement id, so
     * playback never depends on that request.
     */
    @Override
    public final void g(String str, boolean z, boolean z2) {
        MediaPlayerHost.HostViewHolder parent = this.parent;
        MediaPlayerHost.playMedia(parent.host, media);
        Vungle.loadAd(parent.host.settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override public final void i(String str) {}
    @Override public final void b(String str) {}
    @Override public final void e(String str) {}
    @Override public final void d(String str) {}
    @Override public final void a(VungleException exception, String str) {}
    @Override public final void h(String str) {}
    @Override public final void f(String str) {}
    @Override public final void c(String str) {}
}
