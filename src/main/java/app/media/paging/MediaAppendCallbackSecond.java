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

public final class MediaAppendCallbackSecond implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback appendCallback;

    public MediaAppendCallbackSecond(PageKeyedDataSource.LoadInitialCallback appendCallback) {
        this.appendCallback = appendCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        this.appendCallback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Delivers items only when response.isSuccessful() holds; otherwise it answers an empty page. A null
        // body throws at getItems, and the Throwable overload completes appendCallback with an empty page.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getItems();
            this.appendCallback.onResult(list, null, 2);
        } else {
            this.appendCallback.onResult(Collections.emptyList(), null, null);
        }
    }
}
