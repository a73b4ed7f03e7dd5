/*
 * Turns the reply to the first page request into the initial paging result. On success it delivers
 * the items with no previous key and a next key of 2. On an error status or a failure it delivers
 * an empty list with both keys null, so nothing more is loaded.
 */
package zalvimex;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class CatalogInitialLoadCallback implements Callback<MediaListResponse> {

    /**
     * Each branch below calls its onResult once.
     */
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public CatalogInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                           @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            MediaListResponse listApiResponse = response.body();
            // The fixed next key of 2 matches loadInitial, which asks for page 1. If the start
            // page changes, this value must change too.
            List<Media> results = listApiResponse.getItems();

            // PAGING INITIAL LOAD
            callback.onResult(results, null, 2);
        } else {
            // Both keys are null, so paging stops in both directions after an error status.
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
