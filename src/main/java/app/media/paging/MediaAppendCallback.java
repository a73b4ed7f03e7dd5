package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;
import java.util.Objects;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaAppendCallback implements lz.d_2<MediaListResponse> {
    public final a6.d0_2 appendCallback;

    public MediaAppendCallback(a6.d0_2 appendCallback) {
        this.appendCallback = appendCallback;
    }

    @Override
    public final void a(@NotNull lz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public final void b(@NotNull lz.b_2<MediaListResponse> call, @NotNull lz.z_2<MediaListResponse> response) {
        // The Throwable overload does nothing, so appendCallback runs only when response.a.q
        // holds.
        if (response.a.q) {
            MediaListResponse body = response.b;
            // A missing body fails here with NullPointerException, before getItems.
            Objects.requireNonNull(body);
            List<Media> list = body.getItems();
            this.appendCallback.a(list);
        }
    }
}
