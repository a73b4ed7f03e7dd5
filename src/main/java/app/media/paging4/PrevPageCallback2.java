/*
 * Answers the paging library's load-before callback from the reply to a page request. On a
 * successful status it passes the body's media list with the key of the page before it, or null
 * when that key is not above 1. A failure or an unsuccessful status passes an empty list with a
 * null key, which ends backward paging.
 */
package app.media.paging4;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class PrevPageCallback2 implements Callback<MediaListResponse> {

    /**
     * Holds the whole LoadParams of the request, not just the key; its key field is the page that
     * was requested.
     */
    public final PageKeyedDataSource.LoadParams key;
    public final PageKeyedDataSource.LoadCallback callback;

    public PrevPageCallback2(PageKeyedDataSource.LoadParams key, PageKeyedDataSource.LoadCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // page 1 has no previous page
            Integer key = ((Integer) this.key.key) > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) this.key.key, 1) : null;
            List<Media> mediaList = response.body().getMediaList();
            callback.onResult(mediaList, key);
        } else {
            // An empty page with a null key stops loadBefore for this source, even if the error
            // was temporary.
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
