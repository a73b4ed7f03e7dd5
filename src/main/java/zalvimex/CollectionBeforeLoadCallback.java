/*
 * Turns the reply to a backward collection page request into a paging result. A success delivers
 * the items with a previous key derived from the requested key; an error status or a failure
 * delivers an empty list and a null key, which ends backward loading.
 */
package zalvimex;

import androidx.paging.PageKeyedDataSource;

import com.bytedance.sdk.component.utils.z_2;
import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class CollectionBeforeLoadCallback implements Callback<MediaListResponse> {

    /**
     * The requested page key, cast to Integer below, so the data source must use Integer keys.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public CollectionBeforeLoadCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                           @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            MediaListResponse listApiResponse = response.body();
            // When the requested key is 1 or lower the previous key is null, so backward paging
            // stops at the first page. Otherwise it is the result of z_2.d on the key and 1.
            List<Media> results = listApiResponse.getItems();

            // PAGING LOAD BEFORE
            Integer key = ((Integer) params.key) > 1 ? z_2.d((Integer) params.key, 1) : null;
            callback.onResult(results, key);
        } else {
            // A null previous key tells the paging library that nothing lies before this page.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // Failures end backward paging like an error status.
        callback.onResult(Collections.emptyList(), null);
    }
}
