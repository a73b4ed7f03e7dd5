/*
 * Retrofit callback used by MediaPositionalDataSource.loadAfter. It hands items and a next key,
 * built from the requested page and 1, to pageCallback. Failure paths hand over an empty list and
 * a null key, after which paging has no key for further forward loads.
 */
package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageLoadCallbackBefore implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback pageCallback;
    /**
     * Its key is the Integer page that was requested; the cast below throws on any other type.
     */
    public final PageKeyedDataSource.LoadParams pageKey;

    public PageLoadCallbackBefore(PageKeyedDataSource.LoadParams pageKey, PageKeyedDataSource.LoadCallback pageCallback) {
        this.pageCallback = pageCallback;
        this.pageKey = pageKey;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Covers transport and conversion failures with the same empty result as an unsuccessful
        // response.
        this.pageCallback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Delivers items only when response.isSuccessful() holds; otherwise, as on failure, the page ends empty.
        if (response.isSuccessful()) {
            // A null body from a successful response throws here.
            List<Media> list = response.body().getItems();
            // a6.r_2.c with the current page and 1 supplies the key for the following forward
            // load.
            Integer nextKey = a6.r_2.c((Integer) this.pageKey.key, 1);
            this.pageCallback.onResult(list, nextKey);
        } else {
            this.pageCallback.onResult(Collections.emptyList(), null);
        }
    }
}
