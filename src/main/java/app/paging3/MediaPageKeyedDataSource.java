/*
 * Loads a category's media list page by page from the API for the paging library. loadInitial
 * always asks for page 1, while loadAfter and loadBefore ask for the key paging hands them. Each
 * request is enqueued asynchronously and answered by a matching callback class that delivers the
 * list and works out the neighbouring key. The settings token is read again for every request.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import app.network.RetrofitProvider;

import settings.AppSettings;

public final class MediaPageKeyedDataSource extends PageKeyedDataSource<Integer, Media> {
    public final String category;
    public final AppSettings sessionSource;

    public MediaPageKeyedDataSource(String category, AppSettings settings) {
        this.sessionSource = settings;
        this.category = category;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams loadParams, @NonNull PageKeyedDataSource.LoadCallback loadCallback) {
        MediaApi mediaApi = (MediaApi) RetrofitProvider.getApiService();
        // Reading the token on each load means a settings change applies from the next page on.
        String uid = this.sessionSource.getSettings().token;
        // enqueue returns at once. LoadAfterCallback later supplies the list and the key for the
        // page after this one.
        mediaApi.fetchMedia(this.category, uid, (Integer) loadParams.key).enqueue(new LoadAfterCallback(loadParams, loadCallback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams loadParams, @NonNull PageKeyedDataSource.LoadCallback loadCallback) {
        MediaApi mediaApi = (MediaApi) RetrofitProvider.getApiService();
        String uid = this.sessionSource.getSettings().token;
        // LoadBeforeCallback returns a null previous key at page 1, which stops further calls
        // here.
        mediaApi.fetchMedia(this.category, uid, (Integer) loadParams.key).enqueue(new LoadBeforeCallback(loadParams, loadCallback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams loadBeforeParams, @NonNull PageKeyedDataSource.LoadInitialCallback loadListCallback) {
        ((MediaApi) RetrofitProvider.getApiService()).fetchMedia(this.category, this.sessionSource.getSettings().token, 1).enqueue(new InitialLoadCallback(loadListCallback));
    }
}
