package zalvimex;

import paging.LoadCallback;
import paging.PageKeyUtil;
import paging.KeyedDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import http.RemoteCall;
import http.RemoteResponse;
import http.ResponseCallback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Completes a loadAfter request by passing the fetched items with the key for the following page.
 */
public final class PageAfterLoadCallback implements ResponseCallback<MediaListResponse> {

    public final KeyedDataSource.LoadParams params;
    public final LoadCallback callback;

    public PageAfterLoadCallback(KeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull RemoteCall<MediaListResponse> call,
                           @NotNull RemoteResponse<MediaListResponse> response) {

        // Only a successful raw response is passed on. The next key is built from the fetched key
        // and 1 by PageKeyUtil.add.
        if (response.raw.successful) {
            MediaListResponse listApiResponse = response.body;
            List<Media> results = listApiResponse.getItems();

            // PAGING LOAD AFTER
            callback.onResult(PageKeyUtil.add((Integer) params.key, 1), results);
        }
    }

    @Override
    public void onFailure(@NotNull RemoteCall<MediaListResponse> call, @NotNull Throwable t) {

    }
}
