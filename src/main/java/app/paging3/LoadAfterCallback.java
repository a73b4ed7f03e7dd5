/*
 * Retrofit callback for the page after the current key, created by
 * MediaPageKeyedDataSource.loadAfter. On success it hands paging the media list with a key derived
 * from the requested one. Any failure delivers an empty page with a null key, which ends
 * appending.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class LoadAfterCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback loadCallback;
    /**
     * Kept for its key, the page number this response answers.
     */
    public final PageKeyedDataSource.LoadParams loadParams;

    public LoadAfterCallback(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        this.loadParams = loadParams;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable th) {
        this.loadCallback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if(response.isSuccessful()) {
            List<Media> outputItems = response.body().getMediaList();
            // The next key comes from r_2.add applied to the current key and 1. Paging passes that
            // key to the next loadAfter call.
            Integer pageKey = r_2.add((Integer) this.loadParams.key, 1);
            this.loadCallback.onResult(outputItems, pageKey);
        } else {
            // An unsuccessful HTTP code is treated like a transport failure, and appending stops.
            this.loadCallback.onResult(Collections.emptyList(), null);
        }
    }
}
