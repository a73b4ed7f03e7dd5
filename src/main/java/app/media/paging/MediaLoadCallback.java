/*
 * Retrofit callback that MediaDataSource.loadInitial attaches to its page-1 request, converting
 * the response into the Paging library's initial result.
 */
package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MediaLoadCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback pagingCallback;

    public MediaLoadCallback(PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.pagingCallback = loadInitialCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Items are passed on only when response.isSuccessful() holds. In every other case the paging
        // callback gets an empty page.
        if (response.isSuccessful()) {
            List<Media> images = response.body().getItems();
            // Previous key null and next key 2 mean nothing is loaded before this page and page 2
            // is requested next.
            pagingCallback.onResult(images, null, 2);
        } else {
            // With an empty list and no keys, paging has nowhere to go, so the list stays empty
            // until the source is recreated.
            pagingCallback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // A failure produces the same empty, keyless result as an error status.
        pagingCallback.onResult(Collections.emptyList(), null, null);
    }
}
