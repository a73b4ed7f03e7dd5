/*
 * Pages Episode results from the network for the Paging library, keyed by integer page number.
 * Each load builds a call from the stored authToken and the token read from sessionStore at that
 * moment. It then hands the paging callback to a Retrofit callback that derives the neighbouring
 * key. loadInitial always starts at page 1.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import episodes.Episode;
import settings.AppSettings;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;

public final class ItemDataSource extends PageKeyedDataSource<Integer, Episode> {

    public final AppSettings sessionStore;

    public final String authToken;

    public ItemDataSource(String authToken, AppSettings sessionStore) {
        this.sessionStore = sessionStore;
        this.authToken = authToken;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // c and d send the same request for params.key. They differ only in which callback derives
        // the adjacent key.
        Call<Episode> result = ((MediaApi) RetrofitProvider.getApiService()).getEpisodes(authToken, sessionStore.getAuth().token, (Integer) params.key);
        result.enqueue(new PreviousPageCallback(params, callback));
    }

    /**
     * loadBefore goes through PrefetchCallback, which gives no earlier key once params.key is 1,
     * so backward paging stops at the first page.
     */
    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        Call<Episode> result = ((MediaApi) RetrofitProvider.getApiService()).getEpisodes(authToken, sessionStore.getAuth().token, (Integer) params.key);
        result.enqueue(new PrefetchCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // Page 1 is fixed here, and PageLoadCallback reports null as the previous key and 2 as the
        // next, so no load before page 1 is ever requested.
        Call<Episode> result = ((MediaApi) RetrofitProvider.getApiService()).getEpisodes(authToken, sessionStore.getAuth().token, 1);
        result.enqueue(new PageLoadCallback(callback));
    }
}
