/*
 * Pages through the plain getMedia endpoint. Each load reads the token from prefs at call time and
 * enqueues an asynchronous request whose callback reports the result to paging. The initial load
 * always asks for page 1, and later loads use the page number carried in params.key.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;
import androidx.paging.PageKeyedDataSource;

public final class MediaPositionalDataSource extends PageKeyedDataSource<Integer, Media> {
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaPositionalDataSource(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // The token is read on every load, so a changed setting applies to the next request.
        String token = this.prefs.getSettings().token;
        // Unboxing requires params.key to be a non-null Integer.
        int page = (Integer) params.key;
        // Forward loads use PageLoadCallbackBefore, which reports the next key from the requested
        // key and 1.
        this.api.getMedia(token, page).enqueue(new PageLoadCallbackBefore(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = this.prefs.getSettings().token;
        int page = (Integer) params.key;
        // Backward loads use PageLoadCallbackWithKey, which reports a null previous key at page 1.
        this.api.getMedia(token, page).enqueue(new PageLoadCallbackWithKey(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String token = this.prefs.getSettings().token;
        // MediaInitialCallback receives the page-1 result together with the initial callback.
        this.api.getMedia(token, 1).enqueue(new MediaInitialCallback(callback));
    }
}
