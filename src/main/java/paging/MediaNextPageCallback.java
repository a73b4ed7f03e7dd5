package paging;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Total pages are not posted here; a failure answers an empty page.
 */
public final class MediaNextPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public MediaNextPageCallback(final PageKeyedDataSource.LoadParams params, final PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> subList = response.body().getMediaList();
            // The key is derived from params.key and 1 on every success, even when the page list
            // comes back empty.
            Integer key = r_2.c((Integer) params.key, 1);
            callback.onResult(subList, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
