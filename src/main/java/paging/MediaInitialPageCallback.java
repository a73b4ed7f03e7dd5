package paging;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

/**
 * When response.isSuccessful() is false, the total pages are not sent and, as for a failed call, an
 * empty list is sent.
 */
public final class MediaInitialPageCallback implements Callback<MediaListResponse> {

    public final MediaPageKeyedDataSource dataSource; //needed for post back the total pages
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaInitialPageCallback(final MediaPageKeyedDataSource dataSource, final PageKeyedDataSource.LoadInitialCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {

            MediaListResponse mediaListResponse = response.body();

            //send total pages back to observer
            Timber.d("TOTAL PAGES IS = %s", mediaListResponse.getTotalPages());
            List<Media> subList = mediaListResponse.getMediaList();
            callback.onResult(subList, null, 2);

            // Posted after the list is handed on, as text: 12 total pages becomes "12". Only this
            // callback posts it; prev and next pages don't.
            dataSource.totalPagesData.postValue(String.valueOf(mediaListResponse.getTotalPages()));
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
