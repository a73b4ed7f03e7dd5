package app.media.paging4;

import a6.b0_2;
import a6.c0_2;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a page loaded through c; the list is passed on with a key derived from the requested
 * page.
 */
public final class NextPageCallback2 implements d_2<MediaListResponse> {

    public final c0_2 callback;
    public final b0_2.d_2 key;

    public NextPageCallback2(b0_2.d_2 key, c0_2 callback) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> mediaList = response.b.getMediaList();
            // The key never depends on how many items came back, so an empty list still carries
            // one.
            Integer key = r_2.c((Integer) this.key.a, 1);
            callback.a(key, mediaList);
        }
    }
}
