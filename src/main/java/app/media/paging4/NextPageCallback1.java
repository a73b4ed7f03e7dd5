/*
 * Answers the paging library's load-after callback from the reply to a page request. On a
 * successful status it passes the body's media list with a next key that r_2.c derives from the
 * requested key and 1. On a failure or an unsuccessful status it passes an empty list with a null
 * key.
 */
package app.media.paging4;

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

public final class NextPageCallback1 implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    /**
     * Despite its name, this holds the whole LoadParams of the request; its key field is the page
     * that was requested.
     */
    public final PageKeyedDataSource.LoadParams key;

    public NextPageCallback1(PageKeyedDataSource.LoadParams key, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // A null adjacent key tells the library there is no later page, so even a temporary
        // failure stops forward loading for this source.
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> mediaList = response.body().getMediaList();
            // The result becomes params.key of the next loadAfter. The requested key is read from
            // the stored LoadParams, not from the reply.
            Integer key = r_2.c((Integer) this.key.key, 1);
            callback.onResult(mediaList, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
