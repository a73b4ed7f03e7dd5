/*
 * Retrofit callback for MediaPositionalDataSourceByGenre.loadBefore. It hands the returned items
 * to pageCallback together with the key of the page that precedes the requested one, or null when
 * there is no such page.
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

public final class MediaPageCallback implements Callback<MediaListResponse> {
    /**
     * Holds the LoadParams of the request, whose key must be an Integer page number; the cast
     * below depends on this.
     */
    public final PageKeyedDataSource.LoadParams pageKey;
    public final PageKeyedDataSource.LoadCallback pageCallback;

    public MediaPageCallback(PageKeyedDataSource.LoadParams pageKey, PageKeyedDataSource.LoadCallback pageCallback) {
        this.pageKey = pageKey;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        this.pageCallback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            Object key = this.pageKey.key;
            // Keys of 1 or less yield a null previous key. At page 1, for example, paging stops
            // loading backward; a larger key goes through z_2.d with 1.
            Integer previousKey = ((Integer) key).intValue() > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) key, 1)
                    : null;
            MediaListResponse body = response.body();
            // A null body throws here, before the callback runs. A failure or an unsuccessful response
            // answers pageCallback with an empty page.
            Objects.requireNonNull(body);
            List<Media> list = body.getItems();
            // Only successful, non-null responses reach here with a computed key.
            this.pageCallback.onResult(list, previousKey);
        } else {
            this.pageCallback.onResult(Collections.emptyList(), null);
        }
    }
}
