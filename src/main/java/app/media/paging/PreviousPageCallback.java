package app.media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.Episode;

public final class PreviousPageCallback implements lz.d_2<Episode> {

    public final a6.c0_2 pageCallback;

    public final a6.b0_2.d_2 loadParams;

    public PreviousPageCallback(a6.b0_2.d_2 params,a6.c0_2 callback) {
        this.pageCallback = callback;
        this.loadParams = params;
    }

    @Override
    public final void b(@NotNull lz.b_2<Episode> call, @NotNull lz.z_2<Episode> response) {
        if (response.a.q) {
            List<Episode> list = response.b.getItems();
            // The key always comes from a6.r_2.c(key, 1). Unlike the prefetch callback, there is
            // no check against page 1 here.
            Integer key = a6.r_2.c((Integer) loadParams.a, 1);
            pageCallback.a(key, list);
        }
    }

    @Override
    public final void a(@NotNull lz.b_2<Episode> call, @NotNull Throwable t) {

    }

}
