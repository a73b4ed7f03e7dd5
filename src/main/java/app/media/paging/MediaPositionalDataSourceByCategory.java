/*
 * Pages through getMediaByCategory, using the same key scheme as the other sources. The initial
 * load fetches page 1 and continues at page 2. Forward and backward loads pass params.key as the
 * page and delegate key bookkeeping to their callbacks, reading the token fresh from prefs each
 * time.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;
import androidx.paging.PageKeyedDataSource;

public final class MediaPositionalDataSourceByCategory extends PageKeyedDataSource<Integer, Media> {
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaPositionalDataSourceByCategory(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // The token is fetched on every call and not cached in this source.
        String token = this.prefs.getSettings().token;
        // params.key must be a non-null Integer; unboxing a null throws before any request is
        // made.
        int page = (Integer) params.key;
        // PageLoadCallbackAfterThird derives the following key from this page and 1.
        this.api.getMediaByCategory(token, page).enqueue(new PageLoadCallbackAfterThird(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = this.prefs.getSettings().token;
        int page = (Integer) params.key;
        // PageLoadCallbackBeforeThird reports null at page 1, so paging stops loading backward
        // there.
        this.api.getMediaByCategory(token, page).enqueue(new PageLoadCallbackBeforeThird(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String token = this.prefs.getSettings().token;
        // MediaAppendCallbackSecond answers this page-1 load with items, a null previous key and
        // next key 2.
        this.api.getMediaByCategory(token, 1).enqueue(new MediaAppendCallbackSecond(callback));
    }
}
