package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class PageLoadCallbackBefore implements lz.d_2<MediaListResponse> {
    public final a6.c0_2 pageCallback;
    public final a6.b0_2.d_2 pageKey;

    public PageLoadCallbackBefore(a6.b0_2.d_2 pageKey, a6.c0_2 pageCallback) {
        this.pageCallback = pageCallback;
        this.pageKey = pageKey;
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        // Runs only when response.a.q holds; the Throwable overload does nothing.
        if (response.a.q) {
            List<Media> list = response.b.getItems();
            // Unlike the callbacks that can pass null, no lower bound is checked on the key.
            Integer nextKey = a6.r_2.c((Integer) this.pageKey.a, 1);
            this.pageCallback.a(nextKey, list);
        }
    }
}
