/*
 * Loads a media item's cast list page by page from the network for the paging library. Each load
 * method gets the API service and reads the auth token from the session. It then requests a page
 * for mediaId and enqueues the call, so the result arrives asynchronously. A callback passes the
 * list and the neighbouring page key back to the pager. loadBefore and loadAfter request the page
 * held in params.key.
 */
package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.torvalix.data.model.credits.Cast;

import retrofit2.Call;

import app.network.MediaApi;
import app.network.RetrofitProvider;

import settings.AppSettings;

public final class CastPageKeyedDataSource extends PageKeyedDataSource<Integer, Cast> {

    public final AppSettings session;
    public final String mediaId;

    public CastPageKeyedDataSource(final String mediaId, final AppSettings session) {
        this.session = session;
        this.mediaId = mediaId;
    }

    @Override
    public final void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams params, @NonNull final PageKeyedDataSource.LoadInitialCallback callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        // The token is read again on every load, so each request uses the session's current token;
        // a null getAuth() result would throw here.
        final String token = session.getAuth().token;
        final Call<Cast> call = service.getCastPage(mediaId, token, 1); //initial page always is 1
        // CastResponseCallback replies with no previous key and next key 2, so the pager's first
        // loadAfter requests page 2.
        call.enqueue(new CastResponseCallback(callback));
    }

    @Override
    public final void loadBefore(@NonNull final PageKeyedDataSource.LoadParams params, @NonNull final PageKeyedDataSource.LoadCallback callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        // d and c both request page params.key as given; only their callbacks differ in the key they
        // pass on.
        final Call<Cast> call = service.getCastPage(mediaId, token, (Integer) params.key);
        call.enqueue(new CastPrevPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull final PageKeyedDataSource.LoadParams params, @NonNull final PageKeyedDataSource.LoadCallback callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        final Call<Cast> call = service.getCastPage(mediaId, token, (Integer) params.key);
        call.enqueue(new CastNextPageCallback(params, callback));
    }
}
