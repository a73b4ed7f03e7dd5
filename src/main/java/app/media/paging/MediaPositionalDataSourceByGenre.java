/*
 * Pages through getMediaByGenre. Each load reads the token from prefs and enqueues an asynchronous
 * request. The initial load asks for page 1 and, through MediaAppendCallback, sets the next key to
 * 2. Later loads pass params.key straight through, and the callbacks work out the adjacent keys.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;
import androidx.paging.PageKeyedDataSource;

public final class MediaPositionalDataSourceByGenre extends PageKeyedDataSource<Integer, Media> {
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaPositionalDataSourceByGenre(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = this.prefs.getSettings().token;
        // The key stays boxed here, so a null key reaches getMediaByGenre unchanged instead of
        // failing at an unboxing.
        Integer page = (Integer) params.key;
        // PageLoadCallbackAfter reports the following key from this page and 1.
        this.api.getMediaByGenre(token, page).enqueue(new PageLoadCallbackAfter(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = this.prefs.getSettings().token;
        Integer page = (Integer) params.key;
        // MediaPageCallback yields a null previous key once page 1 is reached.
        this.api.getMediaByGenre(token, page).enqueue(new MediaPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String token = this.prefs.getSettings().token;
        // Page numbering starts at 1, which the callbacks' key rules depend on.
        Integer firstPage = 1;
        // MediaAppendCallback turns this page-1 response into an initial result whose next key is
        // 2.
        this.api.getMediaByGenre(token, firstPage).enqueue(new MediaAppendCallback(callback));
    }
}
