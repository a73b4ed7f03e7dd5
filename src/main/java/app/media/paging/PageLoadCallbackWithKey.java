package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class PageLoadCallbackWithKey implements lz.d_2<MediaListResponse> {
    public final a6.b0_2.d_2 pageKey;
    public final a6.c0_2 pageCallback;

    public PageLoadCallbackWithKey(a6.b0_2.d_2 pageKey, a6.c0_2 pageCallback) {
        this.pageKey = pageKey;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        // The Throwable overload does nothing, so pageCallback runs only when response.a.q holds.
        if (response.a.q) {
            Object key = this.pageKey.a;
            // A key of 1 or less passes null. A null key throws NullPointerException on unboxing.
            Integer previousKey = ((Integer) key).intValue() > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) key, 1)
                    : null;
            List<Media> list = response.b.getItems();
            this.pageCallback.a(previousKey, list);
        }
    }
}
