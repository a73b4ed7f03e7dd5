package app.media.paging2;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Delivers a loaded page together with the key of the page before it.
 * Once the first page is reached, no earlier key is given.
 * Failed requests answer an empty page.
 */
public final class PrevPageCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams pagingInfo;

    public PrevPageCallback(PageKeyedDataSource.LoadParams pagingInfo, PageKeyedDataSource.LoadCallback callback) {
        this.pagingInfo = pagingInfo;
        this.callback = callback;
    }

    /**
     * The callback gets the page when response.isSuccessful() is true. On any other response, or on failure, the
     * load gets an empty page.
     */
    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // Key 1 or lower gives a null previous key, so nothing before the first page is
            // requested. Otherwise the key is Response.d applied to the key and 1.
            Integer prevKey = ((Integer) pagingInfo.key) > 1
                    ? com.bytedance.sdk.component.utils.z_2.d((Integer) pagingInfo.key, 1) : null;
            // response.body() must be non-null whenever response.isSuccessful() is true, or getItems() throws
            // NullPointerException.
            List<Media> mediaList = response.body().getItems();

            callback.onResult(mediaList, prevKey);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }
}
