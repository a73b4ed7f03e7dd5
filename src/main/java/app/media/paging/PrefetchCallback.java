package app.media.paging;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.Episode;

public final class PrefetchCallback implements lz.d_2<Episode> {

    public final a6.b0_2.d_2 loadParams;

    public final a6.c0_2 pageCallback;

    public PrefetchCallback(a6.b0_2.d_2 loadParams, a6.c0_2 pageCallback) {
        this.loadParams = loadParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void b(@NotNull lz.b_2<Episode> call, @NotNull lz.z_2<Episode> response) {
        if (response.a.q) {
            // Key 1 is where the initial load starts, so no adjacent key is passed there. Higher
            // keys take z_2.d(key, 1), e.g. key 3 gives z_2.d(3, 1).
            Integer adjacentKey = (Integer) loadParams.a > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) loadParams.a, 1) : null;
            List<Episode> list = response.b.getItems();
            pageCallback.a(adjacentKey, list);
        }
    }

    @Override
    public final void a(@NotNull lz.b_2<Episode> call, @NotNull Throwable t) {
    }

}
