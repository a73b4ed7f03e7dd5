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
 * Passes the returned media list to the paging callback.
 * Failed requests pass an empty list with no further pages.
 */
public final class HistoryListCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback listener;

    public HistoryListCallback(PageKeyedDataSource.LoadInitialCallback listener) {
        this.listener = listener;
    }

    /**
     * The listener gets the items when response.isSuccessful() is true, else an empty list. Then response.body() must be non-null, or
     * getItems() throws NullPointerException.
     */
    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> mediaList = response.body().getItems();
            listener.onResult(mediaList, null, 2);
        } else {
            listener.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        listener.onResult(Collections.emptyList(), null, null);
    }
}
