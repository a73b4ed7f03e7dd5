package app.paging3;

import a6.LoadListCallback;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.Call;
import lz.Response;
import lz.ResponseCallback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Passes the first page's media list to the paging callback. Failures and unsuccessful responses
 * call nothing, so the initial list is never delivered in those cases.
 */
public final class InitialLoadCallback implements ResponseCallback<MediaListResponse> {
    public final LoadListCallback val$callback;

    public InitialLoadCallback(LoadListCallback loadListCallback) {
        this.val$callback = loadListCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable th) {}

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        boolean successful = response.raw.successful;

        LoadListCallback loadListCallback = this.val$callback;
        if(successful) {
            List<Media> list = response.body.getMediaList();
            loadListCallback.onResult(list);
        }
    }
}
