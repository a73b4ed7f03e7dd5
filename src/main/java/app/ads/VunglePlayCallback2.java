package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback for one media row. Only g reacts. It fetches the media whatever its
 * completed and clicked flags are. Every other method, including the error one, does nothing.
 */
public final class VunglePlayCallback2 implements com.vungle.warren.h0_2 {
    public final PlayerMediaListAdapter.MediaListViewHolder owner;
    public final Media media;

    public VunglePlayCallback2(PlayerMediaListAdapter.MediaListViewHolder owner,Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void a(VungleException vungleException, String placementId) {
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

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner,this.media);
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
