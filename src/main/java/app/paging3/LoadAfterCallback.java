package app.paging3;

import a6.LoadCallback;
import a6.PageKeyUtil;
import a6.PositionalDataSource;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import lz.Call;
import lz.Response;
import lz.ResponseCallback;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Handles a response for the page after the current key. It reports a key derived with
 * PageKeyUtil.add from the requested key and 1.
 */
public final class LoadAfterCallback implements ResponseCallback<MediaListResponse> {
    public final LoadCallback loadCallback;
    public final PositionalDataSource.LoadParams loadParams;

    public LoadAfterCallback(PositionalDataSource.LoadParams loadParams, LoadCallback loadCallback) {
        this.loadParams = loadParams;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable th) {}

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if(response.raw.successful) {
            List<Media> outputItems = response.body.getMediaList();
            // The cast requires loadParams.key to hold an Integer.
            Integer pageKey = PageKeyUtil.add((Integer) this.loadParams.key, 1);
            this.loadCallback.onResult(pageKey, outputItems);
        }
    }
}
