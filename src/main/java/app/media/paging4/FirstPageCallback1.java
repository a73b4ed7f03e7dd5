/*
 * Answers the paging library's initial load from the reply to the page-1 request. A successful
 * status passes the body's media list with a null previous key and 2 as the next key. A network
 * failure or an unsuccessful status passes an empty list with both keys null, which ends paging in
 * both directions.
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

public final class FirstPageCallback1 implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FirstPageCallback1(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // only successful HTTP responses deliver items
        if (response.isSuccessful()) {
            // The next key 2 holds because MediaPageSource1 always requests page 1 for the initial
            // load, so the first loadAfter receives 2 as params.key.
            List<Media> mediaList = response.body().getMediaList();
            // A non-successful response answers an empty page.
            callback.onResult(mediaList, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
