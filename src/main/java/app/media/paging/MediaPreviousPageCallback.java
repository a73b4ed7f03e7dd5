/*
 * Retrofit callback that MediaDataSource.loadAfter uses for forward Media loads, passing the page
 * items along with a key derived from the requested key and 1.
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

public final class MediaPreviousPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback pageCallback;

    public final PageKeyedDataSource.LoadParams loadParams;

    public MediaPreviousPageCallback(PageKeyedDataSource.LoadParams params,PageKeyedDataSource.LoadCallback callback) {
        this.pageCallback = callback;
        this.loadParams = params;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> list = response.body().getItems();
            // There is no bound check here, unlike the backward callback, so every successful
            // response yields a key and forward loading continues even after an empty page.
            Integer key = a6.r_2.c((Integer) loadParams.key, 1);
            pageCallback.onResult(list, key);
        } else {
            // Only an error status or a failure passes a null key, and that ends forward loading.
            pageCallback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        pageCallback.onResult(Collections.emptyList(), null);
    }

}
