/*
 * Pages through getMediaByYear. The initial load fetches page 1 and sets 2 as the next key;
 * forward and backward loads use params.key as the page and let their callbacks supply the
 * adjacent keys. The token is reread from prefs on each request, so a change applies from then on.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;
import androidx.paging.PageKeyedDataSource;

public final class MediaPositionalDataSourceByYear extends PageKeyedDataSource<Integer, Media> {
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaPositionalDataSourceByYear(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // Reads the current token at call time instead of storing it in the source.
        String token = this.prefs.getSettings().token;
        // Unboxing fails on a null key before the request is built.
        int page = (Integer) params.key;
        // PageLoadCallbackAfterSecond derives the next key from this page and 1.
        this.api.getMediaByYear(token, page).enqueue(new PageLoadCallbackAfterSecond(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = this.prefs.getSettings().token;
        int page = (Integer) params.key;
        // PageLoadCallbackBeforeSecond returns no previous key once the page is 1.
        this.api.getMediaByYear(token, page).enqueue(new PageLoadCallbackBeforeSecond(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String token = this.prefs.getSettings().token;
        // MediaAppendCallbackFirst sends this first page with next key 2.
        this.api.getMediaByYear(token, 1).enqueue(new MediaAppendCallbackFirst(callback));
    }
}
