package app.media.paging4;

import a6.b0_2;
import a6.c0_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a page loaded through d; the key it hands back comes from the requested page, not from
 * the response.
 */
public final class PrevPageCallback2 implements d_2<MediaListResponse> {

    public final b0_2.d_2 key;
    public final c0_2 callback;

    public PrevPageCallback2(b0_2.d_2 key, c0_2 callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            // page 1 has no previous page
            Integer key = ((Integer) this.key.a) > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) this.key.a, 1) : null;
            List<Media> mediaList = response.b.getMediaList();
            // The key is null for a requested page of 1 or lower, including 0 and negatives, since
            // the test is strictly greater than 1.
            callback.a(key, mediaList);
        }
    }
}
