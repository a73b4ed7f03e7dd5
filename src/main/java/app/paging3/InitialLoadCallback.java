/*
 * Retrofit callback for the first page of a paged media list. MediaPageKeyedDataSource.loadInitial
 * creates it, and it reports to PageKeyedDataSource's initial-load callback.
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
 * Passes the first page's media list to the paging callback. Failures and unsuccessful responses
 * answer an empty page.
 */
public final class InitialLoadCallback implements Callback<MediaListResponse> {
    /**
     * The paging callback must receive exactly one onResult per load, and each path below makes
     * one call.
     */
    public final PageKeyedDataSource.LoadInitialCallback val$callback;

    public InitialLoadCallback(PageKeyedDataSource.LoadInitialCallback loadListCallback) {
        this.val$callback = loadListCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable th) {
        // onFailure covers requests that produced no response at all. A null next key tells paging
        // there are no further pages, so a failed first load ends the list.
        this.val$callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // isSuccessful is true only for HTTP 2xx codes. Other codes still arrive here rather than
        // in onFailure.
        boolean successful = response.isSuccessful();

        PageKeyedDataSource.LoadInitialCallback loadListCallback = this.val$callback;
        if(successful) {
            List<Media> list = response.body().getMediaList();
            // There is no previous key because this is page 1. Next key 2 is what paging passes to
            // loadAfter for the following request.
            loadListCallback.onResult(list, null, 2);
        } else {
            loadListCallback.onResult(Collections.emptyList(), null, null);
        }
    }
}
