package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class MediaPreviousPageCallback implements lz.d_2<MediaListResponse> {

    public final a6.c0_2 pageCallback;

    public final a6.b0_2.d_2 loadParams;

    public MediaPreviousPageCallback(a6.b0_2.d_2 params,a6.c0_2 callback) {
        this.pageCallback = callback;
        this.loadParams = params;
    }

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> list = response.b.getItems();
            // The key is always derived from a6.r_2.c(key, 1). This callback has no page-1 check
            // like the one in the prefetch callback.
            Integer key = a6.r_2.c((Integer) loadParams.a, 1);
            pageCallback.a(key, list);
        }
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable t) {

    }

}
