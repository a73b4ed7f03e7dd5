/*
 * Retrofit callback for backward Media loads, which passes the page items along with a key for the
 * page before. The key is null once the requested key is 1 or less.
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

public final class MediaPrefetchCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams loadParams;

    public final PageKeyedDataSource.LoadCallback pageCallback;

    public MediaPrefetchCallback(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback pageCallback) {
        this.loadParams = loadParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // For params.key 1, the test 1 > 1 fails, so the key is null and no earlier page is
            // requested; keys above 1 get the helper's result for the key and 1.
            Integer adjacentKey = (Integer) loadParams.key > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) loadParams.key, 1) : null;
            List<Media> list = response.body().getItems();
            pageCallback.onResult(list, adjacentKey);
        } else {
            // An error status hands over an empty page with a null key, which stops backward
            // loading.
            pageCallback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // A failure ends backward loading the same way.
        pageCallback.onResult(Collections.emptyList(), null);
    }

}
