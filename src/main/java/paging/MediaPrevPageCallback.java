package paging;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Failures answer the callback with an empty page, which ends loading in this direction.
 */
public final class MediaPrevPageCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MediaPrevPageCallback(final PageKeyedDataSource.LoadParams params, final PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // Page 1 or lower has nothing before it, so the key becomes null; params.key must be a
            // non-null Integer or unboxing throws.
            Integer key = ((Integer) params.key) > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) params.key, 1) : null;
            List<Media> data = response.body().getMediaList();
            callback.onResult(data, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }
}
