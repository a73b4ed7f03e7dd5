package app.ads;

import com.torvalix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Only g reacts. It plays the media whatever completed and clicked hold, so playback follows
 * either way. Every other callback, including the error one, does nothing.
 */
public final class VungleAdListener2 implements h0_2 {
    public final MediaListAdapter.MediaViewHolder parent; public final Media media;
    public VungleAdListener2(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.parent = holder;
        this.media = media;
    }
    @Override public final void b(String s) {}
    @Override public final void c(String s) {}
    @Override public final void g(String s, boolean completed, boolean clicked) {
        MediaListAdapter.playMedia(parent.adapter, media);
    }
    @Override public final void d(String s) {}
    @Override public final void e(String s) {}
    @Override public final void f(String s) {}
    @Override public final void h(String s) {}
    @Override public final void i(String s) {}
    @Override public final void a(VungleException exception, String s) {}
}
