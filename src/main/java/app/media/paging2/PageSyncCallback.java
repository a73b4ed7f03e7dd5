package app.media.paging2;

import a6.b0_2;
import a6.c0_2;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Delivers a loaded page together with the key of the page after it.
 * Failed requests are ignored.
 */
public final class PageSyncCallback implements d_2<MediaListResponse> {
    public final c0_2 callback;
    public final b0_2.d_2 pagingInfo;

    public PageSyncCallback(b0_2.d_2 pagingInfo, c0_2 callback) {
        this.callback = callback;
        this.pagingInfo = pagingInfo;
    }

    /**
     * The callback runs only when response.a.q is true. Any other response, like a failure, leaves
     * the load without a result.
     */
    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> mediaList = response.b.getItems();
            // The next key comes from r_2.c with the current key and 1. It is passed even when
            // mediaList is empty.
            Integer nextKey = r_2.c((Integer) pagingInfo.a, 1);
            callback.a(nextKey, mediaList);
        }
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
        // Failures are ignored
    }
}
