/*
 * Retrofit callback that ItemDataSource.loadAfter uses for forward Episode loads, handing the
 * items on with a key derived from the requested key and 1.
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

public final class PreviousPageCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadCallback pageCallback;

    public final PageKeyedDataSource.LoadParams loadParams;

    public PreviousPageCallback(PageKeyedDataSource.LoadParams params,PageKeyedDataSource.LoadCallback callback) {
        this.pageCallback = callback;
        this.loadParams = params;
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.isSuccessful()) {
            List<Episode> list = response.body().getItems();
            // The key is derived from params.key alone, whatever the page holds, so a successful
            // but empty page still gives Paging a key to request.
            Integer key = a6.r_2.c((Integer) loadParams.key, 1);
            pageCallback.onResult(list, key);
        } else {
            // Only an error status or a failure passes a null key, and that ends forward loading.
            pageCallback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Episode> call, @NotNull Throwable t) {
        pageCallback.onResult(Collections.emptyList(), null);
    }

}
