package app.media.paging;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MediaAppendCallbackFirst implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback appendCallback;

    public MediaAppendCallbackFirst(PageKeyedDataSource.LoadInitialCallback appendCallback) {
        this.appendCallback = appendCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Runs only when response.isSuccessful() holds. A null body throws NullPointerException at getItems,
        // and the Throwable overload never calls appendCallback.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getItems();
            this.appendCallback.onResult(list, null, 2);
        }
    }
}
