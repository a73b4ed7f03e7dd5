package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaAppendCallbackSecond implements lz.d_2<MediaListResponse> {
    public final a6.d0_2 appendCallback;

    public MediaAppendCallbackSecond(a6.d0_2 appendCallback) {
        this.appendCallback = appendCallback;
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        // Runs only when response.a.q holds. A null body throws at getItems, and the Throwable
        // overload never calls appendCallback.
        if (response.a.q) {
            List<Media> list = response.b.getItems();
            this.appendCallback.a(list);
        }
    }
}
