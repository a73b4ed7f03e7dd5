package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class MediaLoadCallback implements lz.d_2<MediaListResponse> {

    public final a6.d0_2 pagingCallback;

    public MediaLoadCallback(a6.d0_2 loadInitialCallback) {
        this.pagingCallback = loadInitialCallback;
    }

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        // Items are passed on only when response.a.q holds. In every other case the paging
        // callback is left uncalled.
        if (response.a.q) {
            List<Media> images = response.b.getItems();
            pagingCallback.a(images);
        }
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }
}
