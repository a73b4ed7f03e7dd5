package zalvimex;

import paging.LoadListCallback;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import http.RemoteCall;
import http.RemoteResponse;
import http.ResponseCallback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Hands the first page's items to the paging callback when the loadInitial request answers.
 */
public final class CollectionInitialLoadCallback implements ResponseCallback<MediaListResponse> {

    public final LoadListCallback callback;

    public CollectionInitialLoadCallback(LoadListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull RemoteCall<MediaListResponse> call,
                           @NotNull RemoteResponse<MediaListResponse> response) {

        // Only a successful raw response is passed on; a null body would throw here.
        if (response.raw.successful) {
            MediaListResponse listApiResponse = response.body;
            List<Media> results = listApiResponse.getItems();

            // PAGING INITIAL LOAD
            callback.onResult(results);
        }
    }

    @Override
    public void onFailure(@NotNull RemoteCall<MediaListResponse> call, @NotNull Throwable t) {

    }
}
