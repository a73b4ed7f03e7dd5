/*
 * Turns the reply to a forward feed page request into a paging result. A success passes the items
 * with a next key derived from the requested key; an error status or a failure passes an empty
 * list and a null next key, which ends forward loading.
 */
package zalvimex;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class FeedAfterLoadCallback implements Callback<MediaListResponse> {

    /**
     * The requested page key; the next key is computed from it.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FeedAfterLoadCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                           @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            MediaListResponse listApiResponse = response.body();
            // The next key is the result of r_2.add on the requested key and 1.
            List<Media> results = listApiResponse.getItems();

            // PAGING LOAD AFTER
            callback.onResult(results, r_2.add((Integer) params.key, 1));
        } else {
            // A null next key makes the paging library stop asking for later pages.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // Failures are reported the same way as an error status.
        callback.onResult(Collections.emptyList(), null);
    }
}
