package app.media.paging2;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Delivers a loaded page together with the key of the page after it.
 * Failed requests answer an empty page.
 */
public final class RetryPageCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams pagingInfo;

    public RetryPageCallback(PageKeyedDataSource.LoadParams pagingInfo, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.pagingInfo = pagingInfo;
    }

    /**
     * The callback gets the page when response.isSuccessful() is true. Any other response, like a failure, answers
     * an empty page.
     */
    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> mediaList = response.body().getItems();
            // The next key comes from r_2.c with the current key and 1. It is passed even when
            // mediaList is empty.
            Integer nextKey = r_2.c((Integer) pagingInfo.key, 1);
            callback.onResult(mediaList, nextKey);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }
}
