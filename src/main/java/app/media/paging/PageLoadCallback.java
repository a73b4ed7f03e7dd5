package app.media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.Episode;

public final class PageLoadCallback implements lz.d_2<Episode> {

    public final a6.d0_2 pagingCallback;

    public PageLoadCallback(a6.d0_2 loadInitialCallback) {
        this.pagingCallback = loadInitialCallback;
    }

    @Override
    public final void b(@NotNull lz.b_2<Episode> call, @NotNull lz.z_2<Episode> response) {
        if (response.a.q) {
            List<Episode> images = response.b.getItems();
            pagingCallback.a(images);
        }
    }

    @Override
    public final void a(@NotNull lz.b_2<Episode> call, @NotNull Throwable t) {
    }
}
