package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class MediaPrefetchCallback implements lz.d_2<MediaListResponse> {

    public final a6.b0_2.d_2 loadParams;

    public final a6.c0_2 pageCallback;

    public MediaPrefetchCallback(a6.b0_2.d_2 loadParams, a6.c0_2 pageCallback) {
        this.loadParams = loadParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        if (response.a.q) {
            // There is no adjacent key at key 1 or below, because page 1 is the first page loaded.
            // Higher keys use z_2.d(key, 1), e.g. key 4 gives z_2.d(4, 1).
            Integer adjacentKey = (Integer) loadParams.a > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) loadParams.a, 1) : null;
            List<Media> list = response.b.getItems();
            pageCallback.a(adjacentKey, list);
        }
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

}
