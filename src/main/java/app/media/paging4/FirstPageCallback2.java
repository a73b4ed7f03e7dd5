package app.media.paging4;

import a6.d0_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the response to the initial load; the list goes to the callback on its own, with no
 * page key.
 */
public final class FirstPageCallback2 implements d_2<MediaListResponse> {

    public final d0_2 callback;

    public FirstPageCallback2(d0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        // only successful HTTP responses deliver items
        if (response.a.q) {
            List<Media> mediaList = response.b.getMediaList();
            // A non-successful response leaves the callback uncalled.
            callback.a(mediaList);
        }
    }
}
