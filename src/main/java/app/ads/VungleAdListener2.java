package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

/**
 * Only onAdEnd reacts. It plays the media whatever completed and clicked hold, so playback follows
 * either way. Every other callback, including the error one, does nothing.
 */
public final class VungleAdListener2 implements PlayAdCallback {
    public final MediaListAdapter.MediaViewHolder parent; public final Media media;
    public VungleAdListener2(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.parent = holder;
        this.media = media;
    }
    @Override public final void onAdStart(String s) {}
    @Override public final void creativeId(String s) {}
    @Override public final void onAdEnd(String s, boolean completed, boolean clicked) {
        MediaListAdapter.playMedia(parent.adapter, media);
    }
    @Override public final void onAdClick(String s) {}
    @Override public final void onAdRewarded(String s) {}
    @Override public final void onAdLeftApplication(String s) {}
    @Override public final void onAdViewed(String s) {}
    @Override public final void onAdEnd(String s) {}
    @Override public final void onError(String s, VungleException exception) {}
}
