/*
 * Retrofit callback that finishes ItemDataSource's page-1 load of Episode, taking the items from
 * the response body's getItems().
 */
package app.media.paging;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.Episode;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageLoadCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadInitialCallback pagingCallback;

    public PageLoadCallback(PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.pagingCallback = loadInitialCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.isSuccessful()) {
            List<Episode> images = response.body().getItems();
            // Keys null and 2 mean no page is loaded before this one and page 2 follows.
            pagingCallback.onResult(images, null, 2);
        } else {
            // An error status, like a failure below, gives an empty initial page with no keys, so
            // nothing further loads.
            pagingCallback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Episode> call, @NotNull Throwable t) {
        pagingCallback.onResult(Collections.emptyList(), null, null);
    }
}
