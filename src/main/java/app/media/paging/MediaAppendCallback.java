/*
 * Retrofit callback that completes the initial page load for MediaPositionalDataSourceByGenre. A
 * successful response hands over its items with no previous key and 2 as the next key. A failure
 * or an unsuccessful response hands over an empty list with both keys null, which leaves paging
 * nothing further to request.
 */
package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MediaAppendCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback appendCallback;

    public MediaAppendCallback(PageKeyedDataSource.LoadInitialCallback appendCallback) {
        this.appendCallback = appendCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        this.appendCallback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // An unsuccessful response completes the load with an empty page and no next key.
        if (response.isSuccessful()) {
            MediaListResponse body = response.body();
            // A null body throws here, so appendCallback is never completed for that load.
            Objects.requireNonNull(body);
            List<Media> list = body.getItems();
            // The initial load fetched page 1, so the next page to ask for is 2 and there is no
            // earlier one.
            this.appendCallback.onResult(list, null, 2);
        } else {
            this.appendCallback.onResult(Collections.emptyList(), null, null);
        }
    }
}
