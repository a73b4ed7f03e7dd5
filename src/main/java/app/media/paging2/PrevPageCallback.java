package app.media.paging2;

import a6.b0_2;
import a6.c0_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Delivers a loaded page together with the key of the page before it.
 * Once the first page is reached, no earlier key is given.
 * Failed requests are ignored.
 */
public final class PrevPageCallback implements d_2<MediaListResponse> {
    public final c0_2 callback;
    public final b0_2.d_2 pagingInfo;

    public PrevPageCallback(b0_2.d_2 pagingInfo, c0_2 callback) {
        this.pagingInfo = pagingInfo;
        this.callback = callback;
    }

    /**
     * The callback runs only when response.a.q is true. On any other response, or on failure, the
     * load gets no result.
     */
    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            // Key 1 or lower gives a null previous key, so nothing before the first page is
            // requested. Otherwise the key is z_2.d applied to the key and 1.
            Integer prevKey = ((Integer) pagingInfo.a) > 1
                    ? com.bytedance.sdk.component.utils.z_2.d((Integer) pagingInfo.a, 1) : null;
            // response.b must be non-null whenever response.a.q is true, or getItems() throws
            // NullPointerException.
            List<Media> mediaList = response.b.getItems();

            callback.a(prevKey, mediaList);
        }
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
        // Failures are ignored
    }
}
