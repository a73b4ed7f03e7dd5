/*
 * Pages Media lists for the Paging library through an injected MediaApi, with the same key scheme
 * as ItemDataSource. Page 1 loads first, forward keys come from MediaPreviousPageCallback and
 * backward keys from MediaPrefetchCallback. The token is read from sessionStore on every load, so
 * a changed token applies to the next page request.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import settings.AppSettings;
import androidx.paging.PageKeyedDataSource;

public final class MediaDataSource extends PageKeyedDataSource<Integer, Media> {

    public final AppSettings sessionStore;

    public final MediaApi mediaApi;

    public MediaDataSource(MediaApi mediaApi, AppSettings sessionStore) {
        this.mediaApi = mediaApi;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // The forward callback derives a next key from params.key on any successful response, so
        // forward loading ends only through an error status or a failure, both of which pass null.
        mediaApi.getMediaList(sessionStore.getAuth().token, (Integer) params.key).enqueue(new MediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        mediaApi.getMediaList(sessionStore.getAuth().token, (Integer) params.key).enqueue(new MediaPrefetchCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        mediaApi.getMediaList(sessionStore.getAuth().token, 1).enqueue(new MediaLoadCallback(callback));
    }
}
