package app.media.paging2;

import a6.d0_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Passes the returned media list to the paging callback.
 * Failed requests are ignored.
 */
public final class WatchlistCallback implements d_2<MediaListResponse> {
    public final d0_2 listener;

    public WatchlistCallback(d0_2 listener) {
        this.listener = listener;
    }

    /**
     * The listener is called only when response.a.q is true. Then response.b must be non-null, or
     * getItems() throws NullPointerException.
     */
    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> mediaList = response.b.getItems();
            listener.a(mediaList);
        }
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
        // Failures are ignored
    }
}
