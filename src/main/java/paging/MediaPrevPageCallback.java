package paging;

import a6.b0_2;
import a6.c0_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Failures are dropped, leaving callback without any answer.
 */
public final class MediaPrevPageCallback implements d_2<MediaListResponse> {
    public final b0_2.d_2 params;
    public final c0_2 callback;

    public MediaPrevPageCallback(final b0_2.d_2 params, final c0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            // Page 1 or lower has nothing before it, so the key becomes null; params.a must be a
            // non-null Integer or unboxing throws.
            Integer key = ((Integer) params.a) > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) params.a, 1) : null;
            List<Media> data = response.b.getMediaList();
            callback.a(key, data);
        }
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
