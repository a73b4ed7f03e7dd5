package paging;

import a6.b0_2;
import a6.c0_2;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Total pages are not posted here; failures are dropped silently.
 */
public final class MediaNextPageCallback implements d_2<MediaListResponse> {

    public final c0_2 callback;
    public final b0_2.d_2 params;

    public MediaNextPageCallback(final b0_2.d_2 params, final c0_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> subList = response.b.getMediaList();
            // The key is derived from params.a and 1 on every success, even when the page list
            // comes back empty.
            Integer key = r_2.c((Integer) params.a, 1);
            callback.a(key, subList);
        }
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {

    }
}
