package paging;

import a6.d0_2;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * When response.a.q is false or the call fails, neither the list nor the total pages is sent.
 */
public final class MediaInitialPageCallback implements d_2<MediaListResponse> {

    public final MediaPageKeyedDataSource dataSource; //needed for post back the total pages
    public final d0_2 callback;

    public MediaInitialPageCallback(final MediaPageKeyedDataSource dataSource, final d0_2 callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull z_2<MediaListResponse> response) {
        if (response.a.q) {

            MediaListResponse mediaListResponse = response.b;

            //send total pages back to observer
            oz.a_2.a.f("TOTAL PAGES IS = %s", mediaListResponse.getTotalPages());
            List<Media> subList = mediaListResponse.getMediaList();
            callback.a(subList);

            // Posted after the list is handed on, as text: 12 total pages becomes "12". Only this
            // callback posts it; prev and next pages don't.
            dataSource.totalPagesData.postValue(String.valueOf(mediaListResponse.getTotalPages()));
        }
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {
    }
}
