/*
 * Retrofit callback that ItemDataSource.loadBefore uses for backward Episode loads. It passes the
 * items along with a key for the earlier page, or null once the requested key is 1 or less.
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

public final class PrefetchCallback implements Callback<Episode> {

    public final PageKeyedDataSource.LoadParams loadParams;

    public final PageKeyedDataSource.LoadCallback pageCallback;

    public PrefetchCallback(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback pageCallback) {
        this.loadParams = loadParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.isSuccessful()) {
            // For params.key 1 the comparison fails and the key is null, which stops backward
            // paging; a key of 3 instead yields the helper's result for 3 and 1.
            Integer adjacentKey = (Integer) loadParams.key > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) loadParams.key, 1) : null;
            List<Episode> list = response.body().getItems();
            pageCallback.onResult(list, adjacentKey);
        } else {
            // An error status or a failure delivers an empty page with a null key, which ends
            // backward loading.
            pageCallback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Episode> call, @NotNull Throwable t) {
        pageCallback.onResult(Collections.emptyList(), null);
    }

}
