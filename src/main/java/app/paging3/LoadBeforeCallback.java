/*
 * Created by MediaPageKeyedDataSource.loadBefore to answer a request for earlier pages. It passes
 * the media list to the paging callback with the key to use for the page before this one, or null
 * when there is none. Paging stops prepending once it receives a null key.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Handles a response for the page requested before the current key. On failure or an unsuccessful
 * response the callback gets an empty page.
 */
public final class LoadBeforeCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback loadCallback;
    /**
     * Kept for its key, the page number this response answers.
     */
    public final PageKeyedDataSource.LoadParams loadParams;

    public LoadBeforeCallback(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        this.loadParams = loadParams;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable th) {
        // A null key here stops any further prepending after a failure.
        this.loadCallback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        boolean successful = response.isSuccessful();
        PageKeyedDataSource.LoadCallback loadCallback = this.loadCallback;
        if(successful) {
            // null is the default key, meaning no earlier page.
            Integer previousKey = null;
            Integer currentKey = (Integer) this.loadParams.key;
            // only pages after the first one have a previous page
            if(currentKey.intValue() > 1) {
                // The key comes from z_2.d applied to the current key and 1. Example: at key 1
                // this line is skipped and null is delivered, so prepending stops at page 1.
                previousKey = com.bytedance.sdk.component.utils.z_2.d(currentKey, 1);
            }
            List<Media> outputItems1 = response.body().getMediaList();
            loadCallback.onResult(outputItems1, previousKey);
        } else {
            loadCallback.onResult(Collections.emptyList(), null);
        }
    }
}
