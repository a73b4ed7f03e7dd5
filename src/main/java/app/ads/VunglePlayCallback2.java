package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback for one media row. Only onAdEnd reacts. It fetches the media whatever its
 * completed and clicked flags are. Every other method, including the error one, does nothing.
 */
public final class VunglePlayCallback2 implements com.vungle.warren.PlayAdCallback {
    public final PlayerMediaListAdapter.MediaListViewHolder owner;
    public final Media media;

    public VunglePlayCallback2(PlayerMediaListAdapter.MediaListViewHolder owner,Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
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
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        PlayerMediaListAdapter.MediaListViewHolder.fetchMedia(owner,this.media);
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }
}
